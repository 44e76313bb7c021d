/*
 * The app's name for protobuf-javalite's GeneratedMessageLite.ExtendableBuilder: the builders of
 * the messages that carry extensions extend it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ExtendableBuilder extends GeneratedMessageLite.ExtendableBuilder {
    protected ExtendableBuilder(GeneratedMessageLite.ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }

    /** Makes the instance this builder's own mutable copy, if it is still shared (as MessageBuilder). */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The message being built (as MessageBuilder). */
    public final GeneratedMessageLite.ExtendableMessage instance() {
        return (GeneratedMessageLite.ExtendableMessage) instance;
    }
}
