/*
 * Resolves element properties into the element that carries them (LoggingPropertiesConverter sets
 * it as the element builder's layout spec and submits it to the node's sink); none for no
 * properties.
 */
package unnamed;

public final class ElementResolver {
    private ElementResolver() {
    }

    public static ElementLayoutSpec resolve(ElementProperties properties, Object parent,
            ConversionContext conversionContext, Object options) {
        if (properties == null) {
            return null;
        }
        ElementLayoutSpecBuilder builder = (ElementLayoutSpecBuilder) ElementLayoutSpec.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ElementLayoutSpec spec = (ElementLayoutSpec) builder.instance();
        spec.properties = properties;
        spec.bitField0_ |= 1;
        return (ElementLayoutSpec) builder.build();
    }
}
