package unnamed;

/** Counters a renderer keeps; extra is added to the relay's base value. */
public final class BufferCounters {
    public int extra;
}
