/*
 * A node type of the elements runtime as CollectionNodeViewFactory defines one: the view type it
 * creates, how a node of the type is measured (with or without the content source that holds its
 * children), prepared and bound to its view, the descriptor of its node message, and its paint
 * units.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public interface NodeProcessorSpec {
    int getViewType();

    Size measureUnsupported(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input);

    Size measureContent(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input, ContentSource contentSource, Object measureInput,
            ElementsRuntimeOwner runtimeOwner);

    ExtensionDescriptor getNodeTypeDescriptor();

    NodeViewInterface createView(NodeTreeProcessor processor);

    PaintUnit createPaintUnit(MessageInstance instance, ElementsServices services);

    PaintUnit createPaintUnitWithParams(MessageInstance instance, ElementsServices services, float paddingX,
            float paddingY, Object ext);

    PaintUnit createSkipApplyPaintUnit(ElementsServices services);

    boolean updateUnsupported(MessageInstance instance, NodeViewInterface nodeView);

    boolean applyPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object ext);

    /** Applies what prepareLayout left in its MeasureOutput to the node's view. */
    boolean bindView(NodeViewInterface nodeView, Object update);

    /** Prepares the node for its bounds and leaves the result in input.result. */
    boolean prepareLayout(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean isRtl, PaintStyle paintStyle,
            MeasureOutput input, int containerWidthMode);
}
