package unnamed;

/**
 * Builder whose initial state is the shared SpeechContext default instance.
 */
public final class SpeechContextBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SpeechContextBuilder() {
        super(SpeechContext.a);
    }
}
