/*
 * Posts one fixed notification whenever this broadcast arrives, ignoring the received intent's
 * contents; tapping it opens AppActivity. On Android O and later it first registers a
 * high-importance channel and posts through it, while older versions build without a channel. Both
 * branches post under the same ID, so each new broadcast replaces the shown notification instead
 * of stacking another.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.GameiFun.BrainWorkout.R;

public class NotificationPublisher extends BroadcastReceiver
{
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";
    public void onReceive(Context context, Intent intent)
    {
        // Channels exist only from API 26, and on those versions a notification must name a
        // registered channel to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            // Re-registering an existing channel ID creates no duplicate, so running this on every
            // broadcast is harmless.
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder notification = new NotificationCompat.Builder(context,"channel-01");

            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setContentTitle("Let's Play Smart Brain - Brain Teaser IQ test Game");
            notification.setContentText("Enjoying...");
            Intent notificationIntent = new Intent(context,AppActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running AppActivity at the top, delivering the
            // intent to onNewIntent instead of starting a second copy.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            notification.setContentIntent(pendingIntent);
            // A constant ID makes each notify replace the previous notification.
            int ID = 1;
            notificationManager.notify(ID,notification.build());

        }
        else
        {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setContentTitle("Let's Play Smart Brain - Brain Teaser IQ test");
            mBuilder.setContentText("Enjoying...");
            Intent notificationIntent = new Intent(context,AppActivity.class);
            // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 0 and refreshes
            // its intent data on each broadcast.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int ID = 1;
            notificationManager.notify(ID, mBuilder.build());
        }
    }

}
