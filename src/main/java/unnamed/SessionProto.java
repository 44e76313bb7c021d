package unnamed;

/**
 * The session message of a flow: its flow step settings (bit 2 of bitField marks them set).
 */
public final class SessionProto implements Cloneable {
    public static final SessionProto DEFAULT_INSTANCE = new SessionProto();

    public int bitField;
    public FlowStepSettings flowSettings;

    public SessionProtoBuilder createBuilder() {
        return new SessionProtoBuilder(this);
    }

    public SessionProto copy() {
        try {
            return (SessionProto) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
