/*
 * Receives each cloud message the push handler took, with the time it was received, in
 * microseconds.
 */
package unnamed;

import android.content.Context;

public interface PushMessageListener {
    void onPushMessage(PushMessage message, Context context, long receivedMicros);
}
