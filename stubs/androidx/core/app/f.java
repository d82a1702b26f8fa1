// Stand-in for the support library's notification builder under shrunk names.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class f
{
    public static class b_2 extends Notification.Builder
    {
        public b_2(Context context, String channelId)
        {
            super(context, channelId);
        }
        public b_2(Context context)
        {
            super(context);
        }
        public void a(int icon)
        {
            setSmallIcon(icon);
        }
        public void c(CharSequence title)
        {
            setContentTitle(title);
        }
        public void b(CharSequence text)
        {
            setContentText(text);
        }
        public void a(PendingIntent intent)
        {
            setContentIntent(intent);
        }
        public Notification a()
        {
            return build();
        }
    }
}
