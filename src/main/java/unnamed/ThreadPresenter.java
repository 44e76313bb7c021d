/*
 * The presenter of notification threads that a failed direct reply goes back to (what
 * ReplyServiceImpl's threadPresenterProvider gives): dispatcher is the scope its jobs run in, and
 * replyFailed marks the reply of a thread as failed, keeping per thread id when it failed. No file
 * shows how the tray then draws the thread.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

public final class ThreadPresenter {
    public final CoroutineScope dispatcher;
    public final Map<String, ReplyFailureTime> failedReplies = new ConcurrentHashMap<>();

    public ThreadPresenter(CoroutineScope dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void replyFailed(NotificationThread thread, String threadId, ReplyFailureTime time) {
        failedReplies.put(threadId, time);
    }
}
