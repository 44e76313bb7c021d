/*
 * The builder of ElementNodeProperties.
 */
package unnamed;

public final class ElementNodePropertiesBuilder extends ExtendableBuilder {
    public ElementNodePropertiesBuilder() {
        super(ElementNodeProperties.DEFAULT);
    }
}
