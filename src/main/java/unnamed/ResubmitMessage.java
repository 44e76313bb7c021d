package unnamed;

/**
 * Builds a MiniAppRequest, the request a mini app web view sends; an ad web view listener is
 * handed one to add to (AdWebViewListener.onFormResubmit). It starts from the shared default
 * instance.
 */
public final class ResubmitMessage extends MessageBuilder {
    public ResubmitMessage() {
        super(MiniAppRequest.DEFAULT_INSTANCE);
    }
}
