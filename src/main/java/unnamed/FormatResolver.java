package unnamed;

/** The relay of a player's renderer events: a base value and, once a renderer runs, its counters. */
public final class FormatResolver {
    public int baseValue;
    public BufferCounters counters;
}
