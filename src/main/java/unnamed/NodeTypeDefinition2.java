/*
 * A node type of the elements runtime under the names ScrollableContainerNodeType gives its
 * methods: the same type as NodeProcessorSpec (CollectionNodeViewFactory's names), which it is;
 * each of the spec's methods is the one here in the same place (getFlags is the view type,
 * updatePrepared the bind of what prepareTextOutput left in the measure output).
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public interface NodeTypeDefinition2 extends NodeProcessorSpec {
    int getFlags();

    Size measureWithoutContent(MessageInstance instance, ElementsServices services, int widthSpec, int heightSpec,
            boolean fromContentSize, MeasureOutput measureOutput);

    Size measure(MessageInstance instance, ElementsServices services, int widthSpec, int heightSpec,
            boolean fromContentSize, MeasureOutput measureOutput, ContentSource contentSource, Object item,
            ElementsRuntimeOwner runtimeOwner);

    ExtensionDescriptor getTypeDescriptor();

    NodeViewInterface createNodeView(NodeTreeProcessor processor);

    PaintUnit createSizedPaintUnit(MessageInstance instance, ElementsServices services, float width, float height,
            Object state);

    boolean updateView(MessageInstance instance, NodeViewInterface view);

    boolean canUpdatePaintUnit(MessageInstance instance, PaintUnit paintUnit, Object state);

    boolean updatePrepared(NodeViewInterface nodeView, Object measureOutput);

    boolean prepareTextOutput(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean fromContentSize, PaintStyle paintStyle,
            MeasureOutput measureOutput, int textAlignment);

    @Override
    default int getViewType() {
        return getFlags();
    }

    @Override
    default Size measureUnsupported(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input) {
        return measureWithoutContent(instance, services, width, height, isRtl, input);
    }

    @Override
    default Size measureContent(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input, ContentSource contentSource, Object measureInput,
            ElementsRuntimeOwner runtimeOwner) {
        return measure(instance, services, width, height, isRtl, input, contentSource, measureInput, runtimeOwner);
    }

    @Override
    default ExtensionDescriptor getNodeTypeDescriptor() {
        return getTypeDescriptor();
    }

    @Override
    default NodeViewInterface createView(NodeTreeProcessor processor) {
        return createNodeView(processor);
    }

    @Override
    default PaintUnit createPaintUnitWithParams(MessageInstance instance, ElementsServices services, float paddingX,
            float paddingY, Object ext) {
        return createSizedPaintUnit(instance, services, paddingX, paddingY, ext);
    }

    @Override
    default boolean updateUnsupported(MessageInstance instance, NodeViewInterface nodeView) {
        return updateView(instance, nodeView);
    }

    @Override
    default boolean applyPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object ext) {
        return canUpdatePaintUnit(instance, paintUnit, ext);
    }

    @Override
    default boolean bindView(NodeViewInterface nodeView, Object update) {
        return updatePrepared(nodeView, update);
    }

    @Override
    default boolean prepareLayout(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean isRtl, PaintStyle paintStyle, MeasureOutput input,
            int containerWidthMode) {
        return prepareTextOutput(instance, services, contentSource, left, top, right, bottom, isRtl, paintStyle, input,
                containerWidthMode);
    }
}
