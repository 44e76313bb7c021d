/*
 * A holder of MessagePool's pool: the message being sent through it, null while it is pooled. (The
 * tree's MessageHolder, unnamed-07's, is a native flags message holder.)
 */
package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;
}
