package unnamed;

/**
 * Builds a SurveyAdRenderer; it starts from the shared default instance.
 */
public final class SurveyAdRendererBuilder extends MessageBuilder {
    public SurveyAdRendererBuilder() {
        super(SurveyAdRenderer.DEFAULT_INSTANCE);
    }
}
