/*
 * The value of one experiment flag, as the flag maps hold it by flag id. valueCase says which
 * kind value holds: 1 a Boolean, 2 a Long, 3 a String, 4 a Double, 5 a bytes message; 0 means
 * unset. It is a ConfigValue, the name the experiment readers give it.
 */
package unnamed;

public final class FlagValue extends ConfigValue {
    /** The unset value. */
    public static final FlagValue DEFAULT = new FlagValue();

    public FlagValue() {
    }

    /** A flag holding value, its case taken from the value's kind. */
    public FlagValue(Object value) {
        this.value = value;
        if (value instanceof Boolean) {
            this.valueCase = 1;
        } else if (value instanceof Long) {
            this.valueCase = 2;
        } else if (value instanceof String) {
            this.valueCase = 3;
        } else if (value instanceof Double) {
            this.valueCase = 4;
        } else {
            this.valueCase = value == null ? 0 : 5;
        }
    }

    /** The Long value, or 0 when the flag holds another kind. */
    public long getLongValue() {
        return this.valueCase == 2 ? ((Long) this.value).longValue() : 0L;
    }
}
