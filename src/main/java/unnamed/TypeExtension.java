/*
 * A node type of the elements runtime under the names TextTypeHandler gives its methods: the same
 * type as NodeProcessorSpec (CollectionNodeViewFactory's names), which it is; each of the spec's
 * methods is the one here in the same place (typeId is the view type, copyToNodeView the bind of
 * what layoutPaintUnit left in the measure output).
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

public interface TypeExtension extends NodeProcessorSpec {
    int typeId();

    Size measure(MessageInstance instance, ElementsServices services, int widthSpec, int heightSpec,
            boolean fromContentSize, MeasureOutput measureOutput);

    Size measureInContext(MessageInstance instance, ElementsServices services, int widthSpec, int heightSpec,
            boolean fromContentSize, MeasureOutput measureOutput, ContentSource contentSource, Object item,
            ElementsRuntimeOwner runtimeOwner);

    ExtensionDescriptor typeAdapter();

    NodeViewInterface createNodeView(NodeTreeProcessor processor);

    PaintUnit createPaintUnitForLayout(MessageInstance instance, ElementsServices services, float width,
            float height, Object measured);

    PaintUnit createPaintUnitForSkipApply(ElementsServices services);

    boolean applyToNodeView(MessageInstance instance, NodeViewInterface view);

    boolean applyToPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object measured);

    boolean copyToNodeView(NodeViewInterface nodeView, Object measured);

    boolean layoutPaintUnit(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean fromContentSize, PaintStyle paintStyle,
            MeasureOutput measureOutput, int containerWidthMode);

    @Override
    default int getViewType() {
        return typeId();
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
        return measureInContext(instance, services, width, height, isRtl, input, contentSource, measureInput,
                runtimeOwner);
    }

    @Override
    default ExtensionDescriptor getNodeTypeDescriptor() {
        return typeAdapter();
    }

    @Override
    default NodeViewInterface createView(NodeTreeProcessor processor) {
        return createNodeView(processor);
    }

    @Override
    default PaintUnit createPaintUnitWithParams(MessageInstance instance, ElementsServices services, float paddingX,
            float paddingY, Object ext) {
        return createPaintUnitForLayout(instance, services, paddingX, paddingY, ext);
    }

    @Override
    default PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        return createPaintUnitForSkipApply(services);
    }

    @Override
    default boolean updateUnsupported(MessageInstance instance, NodeViewInterface nodeView) {
        return applyToNodeView(instance, nodeView);
    }

    @Override
    default boolean applyPaintUnit(MessageInstance instance, PaintUnit paintUnit, Object ext) {
        return applyToPaintUnit(instance, paintUnit, ext);
    }

    @Override
    default boolean bindView(NodeViewInterface nodeView, Object update) {
        return copyToNodeView(nodeView, update);
    }

    @Override
    default boolean prepareLayout(MessageInstance instance, ElementsServices services, ContentSource contentSource,
            int left, int top, int right, int bottom, boolean isRtl, PaintStyle paintStyle, MeasureOutput input,
            int containerWidthMode) {
        return layoutPaintUnit(instance, services, contentSource, left, top, right, bottom, isRtl, paintStyle, input,
                containerWidthMode);
    }
}
