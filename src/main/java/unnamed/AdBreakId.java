/*
 * The id of an ad break, as a request slot of an ad break renderer carries it (flag 0x2 of the
 * slot's flags says it is set). A plain holder: no file reads a field of it, so it has none.
 */
package unnamed;

public final class AdBreakId {
    public static final AdBreakId DEFAULT_INSTANCE = new AdBreakId();
}
