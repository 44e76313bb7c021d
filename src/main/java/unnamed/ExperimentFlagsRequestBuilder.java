package unnamed;

/**
 * Builds an ExperimentFlagsRequest and its extensions; it starts from the shared default instance.
 */
public final class ExperimentFlagsRequestBuilder extends ExtendableBuilder {
    public ExperimentFlagsRequestBuilder() {
        super(ExperimentFlagsRequest.DEFAULT);
    }
}
