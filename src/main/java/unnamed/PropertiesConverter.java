/*
 * Converts one kind of element properties message (getExtensionType gives its default instance)
 * onto the builder of the element being converted: convert applies the message, convertWithKey one
 * keyed value of it with the converter options, and reset takes back what it applied.
 */
package unnamed;

public interface PropertiesConverter {
    PropertiesMessage getExtensionType();

    void convert(RenderContext renderContext, ConversionContext conversionContext, Object properties,
            EntitySource builder);

    void convertWithKey(RenderContext renderContext, ConversionContext conversionContext, String key,
            Object value, EntitySource builder, ConverterOptions options);

    void reset(EntitySource builder);
}
