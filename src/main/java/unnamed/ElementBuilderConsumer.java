/*
 * Installs the given object as the refresh listener on the wrapped element builder's underlying
 * builder; any object that is not a VisibilityTracker makes the cast throw ClassCastException.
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
        elementBuilder.builder.setRefreshListener((VisibilityTracker) tracker);
    }
}
