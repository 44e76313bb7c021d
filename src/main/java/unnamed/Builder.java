package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the message builders that name it (BlockBuilder, ConfigBuilder, ...): the runtime's
 * message builder bcqb, seeded with the default instance of the message it builds.
 */
public abstract class Builder extends bcqb {
    protected Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
