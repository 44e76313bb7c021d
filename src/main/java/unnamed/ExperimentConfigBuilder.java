/*
 * Builds ExperimentConfigList: the builder its new-builder operation returns.
 */
package unnamed;

public final class ExperimentConfigBuilder extends MessageBuilder {
    public ExperimentConfigBuilder() {
        super(ExperimentConfigList.DEFAULT_INSTANCE);
    }
}
