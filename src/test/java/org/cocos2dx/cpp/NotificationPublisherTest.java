/*
 * Checks under Robolectric that NotificationPublisher broadcasts post a single high-importance
 * notification, and that tapping it opens AppActivity as the launcher entry. The broadcasts are
 * queued, the main looper is drained, and then the posted notification and the activity it starts
 * are inspected.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.GameiFun.BrainWorkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest
{
    @Test
    public void broadcastsPostOneNotificationOpeningAppActivity() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        // Sent broadcasts are only queued, so idling the main looper runs the receivers before the
        // manager is queried.
        shadowOf(app.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two broadcasts but one entry means both posts reuse id 1, so the second replaces the
        // first.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.getChannelId()).getImportance());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals("Enjoying...", notification.extras.get(Notification.EXTRA_TEXT));
        // Firing the PendingIntent records the activity start on the shadow application instead of
        // launching it.
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
        // Ties the tap target to the package's launcher activity.
        assertEquals(started.getComponent(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
    }
}
