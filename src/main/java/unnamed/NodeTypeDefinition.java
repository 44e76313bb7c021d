/*
 * A node type of the elements runtime under the names ImageNodeFactory gives its methods: the same
 * type as NodeProcessorSpec (CollectionNodeViewFactory's names), which it is; each of the spec's
 * methods is the one here in the same place.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public interface NodeTypeDefinition extends NodeProcessorSpec {
    int getType();

    Size measure(MessageInstance instance, ElementsServices services, int width, int height, boolean isRtl,
            MeasureOutput output);

    Size measureWithLayout(MessageInstance instance, ElementsServices services, int width, int height, boolean isRtl,
            MeasureOutput output, ContentSource contentSource, Object state, ElementsRuntimeOwner runtimeOwner);

    ExtensionDescriptor getMessageType();

    NodeViewInterface createNodeView(NodeTreeProcessor processor);

    PaintUnit createPaintUnitWithSize(MessageInstance instance, ElementsServices services, float width, float height,
            Object state);

    PaintUnit createSkippedPaintUnit(ElementsServices services);

    boolean updateNodeView(MessageInstance instance, NodeViewInterface nodeView);

    boolean reusePaintUnit(MessageInstance instance, PaintUnit paintUnit, Object previous);

    boolean releasePaintUnit(NodeViewInterface nodeView, Object released);

    boolean attachPaintUnit(MessageInstance instance, ElementsServices services, ContentSource contentSource, int left,
            int top, int right, int bottom, boolean isRtl, PaintStyle paintStyle, MeasureOutput output, int mode);

    @Override
    default int getViewType() {
        return getType();
    }

    @Override
    default Size measureUnsupported(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input) {
        return measure(instance, services, width, height, isRtl, input);
    }

    @Override
    default Size measureContent(MessageInstance instance, ElementsServices services, int width, int height,
            boolean isRtl, MeasureOutput input, ContentSource contentSource, Object measureInput,
            ElementsRuntimeOwner runtimeOwner) {
        return measureWithLayout(instance, services, width, height, isRtl, input, contentSource, measureInput, runtimeOwner);
    }

    @Override
    default ExtensionDescriptor getNodeTypeDescriptor() {
        return getMessageType();
    }

    @Override
    default NodeViewInterface createView(NodeTreeProcessor processor) {
        return createNodeView(processor);
    }

    @Override
    default PaintUnit createPaintUnitWithParams(MessageInstance instance, ElementsServices services, float paddingX,
            float paddingY, Object ext) {
        return createPaintUnitWithSize(instance, services, paddingX, paddingY, ext);
    }

    @Override
    default PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        return createSkippedPaintUnit(services);
    }

    @Override
    default boolean updateUnsupported(MessageInstance instance, NodeViewInterface nodeView) {
        return updateNodeView(instance, nodeView);
    }

    @Override
    default boolean applyPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object ext) {
        return reusePaintUnit(instance, paintUnit, ext);
    }

    @Override
    default boolean bindView(NodeViewInterface nodeView, Object update) {
        return releasePaintUnit(nodeView, update);
    }

    @Override
    default boolean prepareLayout(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean isRtl, PaintStyle paintStyle, MeasureOutput input,
            int containerWidthMode) {
        return attachPaintUnit(instance, services, contentSource, left, top, right, bottom, isRtl, paintStyle, input,
                containerWidthMode);
    }
}
