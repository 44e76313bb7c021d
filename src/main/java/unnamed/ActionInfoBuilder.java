/*
 * Builds ActionInfo: the builder its new-builder operation returns.
 */
package unnamed;

public final class ActionInfoBuilder extends MessageBuilder {
    public ActionInfoBuilder() {
        super(ActionInfo.DEFAULT_INSTANCE);
    }
}
