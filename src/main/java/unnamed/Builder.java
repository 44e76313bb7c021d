package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the message builders that name it (BlockBuilder, ConfigBuilder, ...): the runtime's
 * message builder MessageBuilder, seeded with the default instance of the message it builds.
 */
public abstract class Builder extends MessageBuilder {
    protected Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
