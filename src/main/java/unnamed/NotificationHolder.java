/*
 * One Chime notification thread as the reply handlers and the payload extractor read it: its
 * thread id and its custom payload (a protobuf Any).
 */
package unnamed;

import com.google.protobuf.Any;

public final class NotificationHolder {
    public final String threadId;
    public final Any payload;

    public NotificationHolder(String threadId, Any payload) {
        this.threadId = threadId;
        this.payload = payload;
    }
}
