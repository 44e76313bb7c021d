package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/**
 * A message-typed extension value of the app's runtime held lazily (the role of
 * {@code LazyField}): the parsed value in {@link #d} once there is one, the registry its bytes are
 * parsed with in {@link #b}, and the default instance in {@link #a} that stands in when they do
 * not parse.
 */
public final class LazyMessageValue {
    public final MessageLite a;
    public final ExtensionRegistryLite b;
    public volatile MessageLite d;

    public LazyMessageValue(MessageLite defaultInstance, ExtensionRegistryLite extensionRegistry, MessageLite value) {
        this.a = defaultInstance;
        this.b = extensionRegistry;
        this.d = value;
    }
}
