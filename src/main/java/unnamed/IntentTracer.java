/*
 * Carries a trace id with the intents the app launches: tagIntent puts a new id into an intent
 * (those aimed at this app, which read it when they start); track tags an intent and keeps its
 * launch pending until its token ends (the settings launch ends it five seconds later).
 */
package unnamed;

import android.content.Intent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class IntentTracer {
    /** Read by callers before they use the class; always 0. */
    public static final long startTime = 0L;
    /** The extra that carries a launch's trace id. */
    public static final String EXTRA_TRACE_ID = "unnamed.IntentTracer.TRACE_ID";
    private static final AtomicLong nextId = new AtomicLong();
    /** The ids of the tracked launches whose token has not ended. */
    static final Set<Long> pending = ConcurrentHashMap.newKeySet();

    private IntentTracer() {
    }

    public static void tagIntent(Intent intent) {
        intent.putExtra(EXTRA_TRACE_ID, nextId.incrementAndGet());
    }

    public static IntentToken track(Intent intent) {
        tagIntent(intent);
        long id = intent.getLongExtra(EXTRA_TRACE_ID, 0L);
        pending.add(id);
        return new IntentToken(id);
    }

    public static boolean isPending(IntentToken token) {
        return pending.contains(token.id);
    }
}
