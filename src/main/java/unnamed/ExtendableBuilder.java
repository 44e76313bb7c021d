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
}
