/*
 * Trace bookkeeping in two roles. The no-argument constructor makes a thread's trace state,
 * holding its trace and parent. The full constructor sets up a clock, a root span, a 277-slot
 * array whose slot 32 holds that root, and a backend. The static currentSpan and enabledFlags are
 * shared with TraceSpan: currentSpan is each thread's current span, and enabledFlags gates which
 * span kinds start at all.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TraceState {
    public static final ThreadLocal currentSpan = new ThreadLocal();
    /**
     * Starts as -1, every bit set, so every span kind is enabled until a constructor clears a bit.
     */
    public static volatile int enabledFlags = -1;
    public volatile TraceSpan rootSpan = null;
    public volatile boolean stopped = false;
    public final Queue pendingSpans = new ConcurrentLinkedQueue();
    public final Clock3 clock;
    public final AtomicReferenceArray slots;
    public final Backend featureFlags;
    /** As a thread's trace state: the trace the thread works in now, null for none. */
    public Trace trace;
    /** As a thread's trace state: the state of the work this thread's work was started from. */
    public TraceState parent;

    /** A thread's trace state, without a trace yet. */
    public TraceState() {
        this.clock = null;
        this.slots = new AtomicReferenceArray(277);
        this.featureFlags = null;
    }

    public TraceState(Clock3 clock, Duration startTimeOffset, boolean useAppSpanAsRoot, Backend backend) {
        this.clock = clock;
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(277);
        this.slots = atomicReferenceArray;
        // Either shares the global root span, or builds a new clockless root, gives it this clock,
        // sets its start time and publishes it as the global root, so that later parentless
        // TraceSpan.start calls link under it.
        if (useAppSpanAsRoot) {
            this.rootSpan = RootSpanHolder.rootSpan;
        } else {
            this.rootSpan = new TraceSpan((Clock3) null);
            TraceSpan traceSpan = this.rootSpan;
            // A given offset is taken as the start time itself, converted from milliseconds to
            // microseconds (1500 ms gives 1,500,000); otherwise the start is the clock's current
            // reading.
            if (startTimeOffset != null) {
                long millis = startTimeOffset.toMillis();
                traceSpan.clock = clock;
                traceSpan.startTimeMicros = TimeUnit.MICROSECONDS.convert(millis, TimeUnit.MILLISECONDS);
            } else {
                traceSpan.clock = clock;
                long nanos = clock.nanoTime();
                TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                traceSpan.startTimeMicros = TimeUnit.NANOSECONDS.toMicros(nanos);
            }
            RootSpanHolder.rootSpan = this.rootSpan;
        }
        this.featureFlags = backend;
        // Slot 32 holds this state's root span.
        atomicReferenceArray.set(32, this.rootSpan);
        int i = Features.loaded;
        // A set backend flag clears bit 1 << 25 (33554432) in enabledFlags, and an unset one sets
        // it; -33554433 is the complement of that bit. Because the field is static, the change
        // affects span starts on every thread.
        boolean isSet = backend.isSet(1073820346);
        int flags = enabledFlags;
        enabledFlags = isSet ? flags & (-33554433) : flags | 33554432;
    }
}
