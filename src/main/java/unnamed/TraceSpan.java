/*
 * A timed trace span. start records a microsecond start time once, links the span as the tail of
 * its parent, of the thread's current span or of the shared root, and, unless its flags are 32,
 * makes itself the thread's current span. end records the end time once and restores the previous
 * current span. Both act only when a clock is set, and start also needs one of the span's flags in
 * TraceState.enabledFlags. close ends the span at once or, if a future was attached, when that
 * future completes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TraceSpan implements ScopedTrace {
    /**
     * Zero means not started yet; start writes it once, and TraceState sets it directly on a root
     * span.
     */
    public long startTimeMicros;
    /**
     * The thread's current span from before this one became current; end puts it back.
     */
    private TraceSpan parentSpan;
    MicrosTimestamp endTime = null;
    /**
     * Holds the most recently linked child span.
     */
    public final AtomicReference tail = new AtomicReference();
    private volatile ListenableFuture attachedFuture;
    /**
     * A null clock makes start and end do nothing; RootSpanHolder's first root is built that way.
     */
    Clock3 clock;
    /**
     * Span kind bits, tested against TraceState.enabledFlags; 32 is the default and marks spans
     * that never become the thread's current span.
     */
    final int flags;

    public TraceSpan(Clock3 clock, int flags) {
        this.clock = clock;
        this.flags = flags;
    }

    /**
     * Empty until the span has ended; otherwise the microsecond difference is truncated to whole
     * milliseconds, so start 1,000,000 and end 1,003,750 give 3750 µs, which is 3 ms.
     */
    public final FlagStore elapsedMillis() {
        MicrosTimestamp end = getEndTime();
        return end == null ? EmptyLazy.INSTANCE : new LazyHolder(Long.valueOf(Duration.of(end.micros - this.startTimeMicros, ChronoUnit.MICROS).toMillis()));
    }

    public TraceSpan(Clock3 clock) {
        this(clock, 32);
    }

    public final synchronized MicrosTimestamp getEndTime() {
        return this.endTime;
    }

    /**
     * Swaps the tail to childSpan atomically. After a failed compareAndSet, the inner loop retries
     * while the value is unchanged and the outer loop re-reads otherwise, so the call returns only
     * once childSpan is stored; the previous tail is not kept.
     */
    public final synchronized void linkTail(TraceSpan childSpan) {
        while (true) {
            AtomicReference atomicReference = this.tail;
            TraceSpan curTail = (TraceSpan) atomicReference.get();
            do {
                if (atomicReference.compareAndSet(curTail, childSpan)) {
                    return;
                }
            } while (atomicReference.get() == curTail);
        }
    }

    public final void start(TraceSpan parent) {
        synchronized (this) {
            // Starts only once, and only when one of this span's flags is enabled.
            if (true == ((TraceState.enabledFlags & this.flags) != 0) && this.clock != null && this.startTimeMicros == 0) {
                long nanos = this.clock.nanoTime();
                TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                this.startTimeMicros = TimeUnit.NANOSECONDS.toMicros(nanos);
                // The link target is the given parent. Failing that, a flags-32 span clears the
                // thread's current span and links to the shared root; any other span links to the
                // thread's current span if there is one, else to the shared root.
                TraceSpan linkTarget = parent;
                if (parent == null) {
                    linkTarget = RootSpanHolder.rootSpan;
                    if (this.flags == 32) {
                        TraceState.currentSpan.set(null);
                    } else {
                        TraceSpan curParent = (TraceSpan) TraceState.currentSpan.get();
                        if (curParent != null) {
                            linkTarget = curParent;
                        }
                    }
                }
                if (linkTarget != null) {
                    linkTarget.linkTail(this);
                }
                // Non-32 spans push themselves as the thread's current span and save the one they
                // replace, so end can restore it; this keeps nested spans correct when they end in
                // reverse order.
                if (this.flags != 32) {
                    Thread.currentThread().getId();
                    Thread.currentThread().getPriority();
                    ThreadLocal threadLocal = TraceState.currentSpan;
                    this.parentSpan = (TraceSpan) threadLocal.get();
                    threadLocal.set(this);
                }
            }
        }
    }

    public final void end() {
        synchronized (this) {
            // Only the first end with a clock records a time; later calls, or calls on a clockless
            // span, change nothing.
            if (this.clock != null && this.endTime == null) {
                this.endTime = new MicrosTimestamp(this.clock);
                // The ThreadLocal restored is that of the thread calling end, which after close
                // with an attached future is the thread running the listener.
                if (this.flags != 32) {
                    TraceSpan preSpan = this.parentSpan;
                    TraceState.currentSpan.set(preSpan);
                }
            }
        }
    }

    /** Marks set on the span while it is open (TraceScopes marks a recorded event's span with 4). */
    public volatile int marks;

    /**
     * Bits only accumulate here; none are cleared.
     */
    public final synchronized void addFlags(int flags) {
        this.marks |= flags;
    }

    /** Keeps the span open until future is done: closing it then ends it when the future does. */
    @Override
    public final void attachFuture(ListenableFuture future) {
        this.attachedFuture = future;
    }

    /** Ends the span, or has the attached future end it once done. */
    @Override
    public final void close() {
        ListenableFuture future = this.attachedFuture;
        if (future != null) {
            // With Guava's directExecutor, the listener runs on the thread that completes the
            // future, or immediately inside addListener if the future is already done.
            future.addListener(this::end, MoreExecutors.directExecutor());
        } else {
            end();
        }
    }
}
