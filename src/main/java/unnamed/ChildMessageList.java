/*
 * The child messages LayoutBridge wrapped from the handles native code passed, in their order: a
 * list of items (ListItemSource) handed to a node's handler as its child messages.
 */
package unnamed;

import java.util.List;

public final class ChildMessageList extends ListItemSource implements ChildMessages {
    public ChildMessageList(List children) {
        super(children);
    }
}
