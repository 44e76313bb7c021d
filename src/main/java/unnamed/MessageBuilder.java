/*
 * The app's name for GeneratedMessageLite.Builder: the builders of the generated messages extend
 * it and start from their message's default instance. The callers outside the builders write the
 * message's fields directly: ensureMutable() (the library's copyOnWrite()) first, then instance().
 */
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {
    protected MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /** Makes the instance this builder's own mutable copy, if it is still shared. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The message being built. */
    public final com.google.protobuf.GeneratedMessageLite instance() {
        return instance;
    }
}
