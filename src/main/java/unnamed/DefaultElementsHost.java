/*
 * The elements host made from its style, resources, config and logger, used when no override
 * host is bound.
 */
package unnamed;

public final class DefaultElementsHost implements ElementsHost {
    public final ElementsStyle style;
    public final ElementsResources resources;
    public final ElementsConfig config;
    public final ElementsLogger logger;

    public DefaultElementsHost(ElementsStyle style, ElementsResources resources, ElementsConfig config, ElementsLogger logger) {
        this.style = style;
        this.resources = resources;
        this.config = config;
        this.logger = logger;
    }
}
