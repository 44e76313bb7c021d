/*
 * The element builder the YouTube converters write to: it forwards the ElementsCallbacks of the
 * element being built to its builder (LoggingPropertiesConverter adds its pair, detach and refresh
 * listeners there) and holds the logger those listeners report the element's visibility to. It is
 * the entity source the converters take the element builder as.
 */
package unnamed;

public final class YouTubeElementBuilder extends ForwardingElementsCallbacks implements EntitySource {
    /** The element's callbacks, the same object the forwarding methods hand on to. */
    public final ElementsCallbacks builder;
    public final ElementVisibilityLogger logger;

    public YouTubeElementBuilder(ElementsCallbacks builder, ElementVisibilityLogger logger) {
        super(builder);
        this.builder = builder;
        this.logger = logger;
    }
}
