/*
 * Remembers a TrackedView per visual element key for the views passed to track. Each track call
 * first drains the ReferenceQueue, removing the key of every view reference the collector has
 * queued, so entries for collected views are purged lazily on the next call. The new element is
 * then stored under its key, replacing any earlier entry with that key.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class VisibilityTracker  {
    private final Map trackedViews;
    public final ReferenceQueue referenceQueue;
    /**
     * Pairs of element and logging params; android.util.Pair equality compares both members.
     */
    public final Set seenPairs;
    /**
     * Components the tracker still has pending (RecyclerHelperHolder's tracker): MountRunnable
     * leaves the tree of one it finds here mounted.
     */
    public final Map pendingComponents = new HashMap();

    /**
     * executor and eventSpec are null-checked through getClass(), which throws
     * NullPointerException for null.
     */
    public VisibilityTracker(VisibilityEventSpec eventSpec, CommandExecutor executor, ConfigSource configs) {
        Object tmp = executor;
        tmp.getClass();
        tmp = eventSpec;
        tmp.getClass();
        if (configs != null) {
            LoggingConfig loggingConfig = configs.getClientConfig().loggingConfig;
            boolean loggingDisabled =
            (loggingConfig == null ? LoggingConfig.DEFAULT_INSTANCE : loggingConfig).loggingDisabled;
        }
        this.seenPairs = new HashSet();
        trackedViews = new HashMap();
        referenceQueue = new ReferenceQueue();
    }
    public final void track(VisualElementData visualData, View view,
            Object loggingParams, InteractionLogger loggingHook) {
        while (true) {
            ReferenceQueue referenceQueue = this.referenceQueue;
            Reference trackedViewRef = referenceQueue.poll();
            if (trackedViewRef == null) {
                break;
            }
            KeyedViewReference trackedViewWeak = (KeyedViewReference) trackedViewRef;

            synchronized (referenceQueue) {
                trackedViews.remove(trackedViewWeak.key);
            }
        }
        // A null element still purges collected entries but records nothing.
        if (visualData == null) {
            return;
        }
        TrackedView trackedView = new TrackedView
        (this, visualData, view, loggingHook);
        trackedViews.put(visualData.key, trackedView);
        // With bit 64 of presenceBits set and handler type 3, the call ends before the seenPairs
        // check.
        if ((visualData.presenceBits & 64) != 0) {
            HandlerData handlerData = visualData.handlerData;
            int handlerType = HandlerType.forNumber(
                    (handlerData == null ? HandlerData.DEFAULT_INSTANCE : handlerData).type);
            if (handlerType != 0 && handlerType == 3) {
                return;
            }
        }
        this.seenPairs.contains(new Pair(visualData, loggingParams));
    }
}
