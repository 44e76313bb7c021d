package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder base class of the shrunk runtime, standing for {@link GeneratedMessageLite.Builder}:
 * each builder starts from its message's default instance.
 */
public abstract class bcqb extends GeneratedMessageLite.Builder {
    protected bcqb(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
