package unnamed;

/**
 * The state of one consent, with the character that stands for it in a consent string.
 */
public enum ConsentState {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }

    /** The state a consent string's character stands for; an unknown one is UNINITIALIZED. */
    public static ConsentState of(char code) {
        for (ConsentState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNINITIALIZED;
    }
}
