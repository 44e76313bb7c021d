/*
 * Turns the renderers of a container item into response items: a set renderer is its own item, an
 * unset one (its default instance, which ResponseExtractor.collectItems passes for a missing
 * renderer) gives none.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ResponseFactory {
    private ResponseFactory() {
    }

    public static ResponseItem toResponseItem(ResponseItem renderer) {
        return renderer == ((MessageLite) renderer).getDefaultInstanceForType() ? null : renderer;
    }
}
