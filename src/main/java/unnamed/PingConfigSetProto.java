package unnamed;

/**
 * The settings of one kind of ping (QoE, VSS): has-bits 1, 2 and 4 of bitField mark maxAgeHours,
 * maxRetryWindowMinutes and enableDelayedPings; retryTimeSequenceSeconds is a repeated field.
 */
public final class PingConfigSetProto implements Cloneable {
    public static final PingConfigSetProto DEFAULT_INSTANCE = new PingConfigSetProto();

    public int bitField;
    public int maxAgeHours;
    public ProtoList retryTimeSequenceSeconds = ProtoList.EMPTY;
    public int maxRetryWindowMinutes;
    public boolean enableDelayedPings;

    /** A builder that starts from this message. */
    public PingConfigSetBuilder createBuilder() {
        return new PingConfigSetBuilder(this);
    }

    /** A field-by-field copy; the repeated field is shared until a builder copies it. */
    PingConfigSetProto copy() {
        try {
            return (PingConfigSetProto) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
