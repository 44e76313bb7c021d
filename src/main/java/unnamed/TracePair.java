package unnamed;

/**
 * Two trace scopes closed together: {@link #first}, then {@link #second}.
 */
public final class TracePair implements TraceCloseable {
    public final TraceCloseable first;
    public final TraceCloseable second;

    public TracePair(TraceCloseable first, TraceCloseable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        this.first.close();
        this.second.close();
    }
}
