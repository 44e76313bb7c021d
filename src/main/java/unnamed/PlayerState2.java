/*
 * Enumerates player states, each with a short code and a rank; toString returns the code, so
 * logging or concatenation shows values such as "PL".
 */
package unnamed;

public enum PlayerState2  {
    BUFFERING("B", 3),
    ERROR("ER", 9),
    ENDED("EN", 8),
    NOT_STARTED("N", 2),
    PAUSED("PA", 5),
    PLAYING("PL", 4),
    SEEKING("S", 7),
    NOT_VALID("X", 1),
    PAUSED_BUFFERING("PB", 6),
    SUSPENDED("SU", 10);

    public final String code;
    /**
     * The rank does not follow declaration order: BUFFERING is declared first but has order 3, so
     * compare by order, not ordinal().
     */
    public final int order;

    PlayerState2(String code, int order) {
        this.code = code;
        this.order = order;
    }

    @Override
    public final String toString() {
        return code;
    }
}
