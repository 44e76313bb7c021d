/*
 * Adds the given object as a pair listener on the wrapped element builder's underlying builder
 * (the element's visibility tracker, as LoggingPropertiesConverter registers it); any object that
 * is not a PairListener makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class PairListenerConsumer implements Consumer {
    public final YouTubeElementBuilder elementBuilder;

    public PairListenerConsumer(YouTubeElementBuilder youtubeBuilder) {
        elementBuilder = youtubeBuilder;
    }

    @Override
    public final void accept(Object tracker) {
        elementBuilder.builder.addOnPairListener((PairListener) tracker);
    }
}
