package unnamed;

/**
 * Builds a SessionProto: instance is the message being built; copyOnWrite copies the message it
 * started from before the first change, so that message is never changed.
 */
public final class SessionProtoBuilder {
    public SessionProto instance;
    private boolean isBuilt = true;

    SessionProtoBuilder(SessionProto start) {
        this.instance = start;
    }

    public void copyOnWrite() {
        if (this.isBuilt) {
            this.instance = this.instance.copy();
            this.isBuilt = false;
        }
    }

    public SessionProto build() {
        this.isBuilt = true;
        return this.instance;
    }
}
