package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder base class of the shrunk runtime, the shrunk name of {@link MessageBuilder}: each
 * builder starts from its message's default instance.
 */
public abstract class bcqb extends MessageBuilder {
    protected bcqb(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
