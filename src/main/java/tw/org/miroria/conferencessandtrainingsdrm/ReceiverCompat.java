/*
 * Forwards to the registerReceiver overload that takes flags; A01menu routes its API 33+
 * registration through here with RECEIVER_NOT_EXPORTED.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static Intent register(Activity activity, BroadcastReceiver receiver,
        IntentFilter intentFilter, int flags) {
        return activity.registerReceiver(receiver, intentFilter, flags);
    }
}
