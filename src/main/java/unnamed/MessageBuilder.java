/*
 * The app's name for GeneratedMessageLite.Builder: the builders of the generated messages extend
 * it and start from their message's default instance.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public abstract class MessageBuilder extends GeneratedMessageLite.Builder {
    protected MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
