package unnamed;

/**
 * The value of one experiment flag. valueCase says which kind value holds: 1 a Boolean, 2 a Long,
 * 5 a message (its ProtoBytes); 0 means unset. FlagValue and ExperimentValue are the same value under
 * the names other code gives it.
 */
public class ConfigValue {
    public int valueCase;
    public Object value;

    /** The Long value, or 0 when the flag holds another kind. */
    public final long longValue() {
        return this.valueCase == 2 ? ((Long) this.value).longValue() : 0L;
    }

    public final long getValue() {
        return longValue();
    }
}
