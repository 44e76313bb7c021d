/*
 * The handler of one node type of an element tree, as the elements runtime calls it for the nodes
 * whose message carries its extension (getExtensionDescriptor): it creates and binds the node's
 * Android view, measures and lays the node out, or makes and binds its paint unit. getFlags tells
 * the runtime which of these the handler supports (0: view rendering only).
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public interface NodeExtensionHandler {
    int getFlags();

    Size measure(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints);

    Size measureWithOwner(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints, ContentSource contentSource, Object obj, ElementsRuntimeOwner elementsRuntimeOwner);

    boolean bindPaintUnit(NodeMessage nodeMessage, PaintUnit paintUnit, Object obj);

    boolean unbindView(NodeViewInterface nodeViewInterface, Object obj);

    boolean layoutNode(NodeMessage nodeMessage, ElementsServices elementsServices, ContentSource contentSource, int left, int top, int right, int bottom, boolean flag, LayoutBounds bounds, MeasureConstraints constraints, int layoutFlags);

    ExtensionDescriptor getExtensionDescriptor();

    NodeViewInterface createView(NodeTreeProcessor nodeTreeProcessor);

    PaintUnit createPaintUnit(NodeMessage nodeMessage, ElementsServices elementsServices);

    PaintUnit createPaintUnitWithSize(NodeMessage nodeMessage, ElementsServices elementsServices, float width, float height, Object obj);

    PaintUnit createPaintUnitForSkipApplyTypeExtension(ElementsServices elementsServices);

    boolean bindView(NodeMessage nodeMessage, NodeViewInterface nodeViewInterface);
}
