package unnamed;

/**
 * Builds a SurveySlotRenderer; it starts from the shared default instance.
 */
public final class SurveySlotRendererBuilder extends MessageBuilder {
    public SurveySlotRendererBuilder() {
        super(SurveySlotRenderer.DEFAULT_INSTANCE);
    }
}
