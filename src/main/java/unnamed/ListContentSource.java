/*
 * A content source whose items are a list of child elements, as the node types read them
 * (ScrollableContainerNodeType's children; ListItemSource, the collection's, is one).
 */
package unnamed;

import java.util.List;

public class ListContentSource implements ContentSource {
    public final List children;

    public ListContentSource(List children) {
        this.children = children;
    }

    @Override
    public final int count() {
        return children.size();
    }

    @Override
    public final Object get(int index) {
        return children.get(index);
    }
}
