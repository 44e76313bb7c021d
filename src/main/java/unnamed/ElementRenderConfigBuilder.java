/*
 * The builder of ElementRenderConfig.
 */
package unnamed;

public final class ElementRenderConfigBuilder extends MessageBuilder {
    public ElementRenderConfigBuilder() {
        super(ElementRenderConfig.DEFAULT_INSTANCE);
    }
}
