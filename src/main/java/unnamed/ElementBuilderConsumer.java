/*
 * Installs the given object as the refresh listener on the wrapped element builder's underlying
 * builder (the element's visibility tracker, as LoggingPropertiesConverter registers it); any object
 * that is not a RefreshListener2 makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ElementBuilderConsumer implements Consumer {
    public final YouTubeElementBuilder elementBuilder;

    public ElementBuilderConsumer(YouTubeElementBuilder youtubeBuilder) {
        elementBuilder = youtubeBuilder;
    }

    @Override
    public final void accept(Object tracker) {
        elementBuilder.builder.setRefreshListener((RefreshListener2) tracker);
    }
}
