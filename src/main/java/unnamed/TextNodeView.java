/*
 * The node view of an element's text (TextTypeHandler makes one for each node view of its
 * processor): it draws the text's paint unit, which the handler binds the text to.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class TextNodeView extends BaseNodeView {
    public TextNodeView(NodeTreeProcessor processor, TextPaintUnit paintUnit) {
        super(processor.getServices().getContext(), processor);
        setPaintUnit(paintUnit);
    }
}
