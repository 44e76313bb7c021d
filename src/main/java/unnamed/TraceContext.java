package unnamed;

import androidx.collection.ArrayMap;

/**
 * A trace context: the {@link #trace} that work started in it belongs to. {@link #current} holds
 * each thread's trace state.
 */
public final class TraceContext {
    /** Read by callers before they use the class; always 0. */
    public static final long ORIGIN = 0L;

    /** Each thread's trace state (a TraceState): the one {@link Traces#threadState}. */
    public static final ThreadLocal current = Traces.threadState;

    public final Trace trace;

    /** The attributes the context carries, such as the lifecycle event of a section. */
    public final ArrayMap attributes;
    /** The context's trace as a trace element, null when it is none. */
    public final ContextElement span;
    /** The same trace element under the name the future chains read it by. */
    public final ContextElement element;

    public TraceContext(Trace trace) {
        this(trace, new AttributeMap());
    }

    public TraceContext(Trace trace, ArrayMap attributes) {
        this.trace = trace;
        this.attributes = attributes;
        this.span = trace instanceof ContextElement ? (ContextElement) trace : null;
        this.element = this.span;
    }
}
