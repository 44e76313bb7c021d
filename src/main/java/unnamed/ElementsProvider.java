package unnamed;

/**
 * Makes the elements content of a mount: provide builds it for a render context from the
 * conversion context (ConversionContextProvider and MountContextProvider give a FragmentResult).
 * NONE is the provider a holder keeps once it is reset; it has no content and gives null.
 */
public interface ElementsProvider {
    ElementsProvider NONE = (renderContext, conversionContext) -> null;

    Object provide(RenderContext renderContext, ConversionContext conversionContext);
}
