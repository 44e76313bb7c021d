/*
 * A result message as a response model's content: the message and its items, the response items of
 * its container (collected once, as ResponseExtractor.collectItems collects them; none without a
 * container).
 */
package unnamed;

import java.util.List;

public final class ResultWrapper {
    public final ResultMessage message;
    private final List items;

    public ResultWrapper(ResultMessage message) {
        this.message = message;
        this.items = ResponseExtractor.collectItems(
                message.container == null ? ContainerRenderer.DEFAULT_INSTANCE : message.container);
    }

    public List getItems() {
        return this.items;
    }
}
