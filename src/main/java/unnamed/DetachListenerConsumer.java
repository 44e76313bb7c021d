/*
 * Installs the given object as the detach listener on the wrapped element builder's underlying
 * builder (the element's visibility tracker, as LoggingPropertiesConverter registers it); any
 * object that is not a DetachListener makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class DetachListenerConsumer implements Consumer {
    public final YouTubeElementBuilder elementBuilder;

    public DetachListenerConsumer(YouTubeElementBuilder youtubeBuilder) {
        elementBuilder = youtubeBuilder;
    }

    @Override
    public final void accept(Object tracker) {
        elementBuilder.builder.setDetachListener((DetachListener) tracker);
    }
}
