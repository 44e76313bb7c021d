/*
 * Defines the image node type: creates, binds, reuses, releases and attaches ImageTarget paint
 * units for ImageRequest messages. Every ImageTarget gets the same ImageTransformConfig and
 * ImageRequestListener from the constructor. Loading work happens in ImageTarget.bind(context,
 * request, true). The lifecycle methods move requests between targets using each target's
 * pendingRequest and pendingContext, its closed flag and its owner. Most of this handover runs
 * only when the flag byte at offset 94 of the FlagServices holder is non-zero, and attachPaintUnit
 * can defer binding based on the byte at offset 44.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import libcore.io.Memory;

public final class ImageNodeFactory
implements NodeTypeDefinition {
    private final Context context;
    /**
     * Handed to every ImageTarget as its first constructor argument.
     */
    private final ImageTransformConfig logger;
    /**
     * Handed to every ImageTarget as its second constructor argument.
     */
    private final ImageOptions2 options;

    public ImageNodeFactory(Context context, ImageTransformConfig imageTransformConfig, ImageOptions2 imageRequestListener) {
        this.context = context;
        this.logger = imageTransformConfig;
        this.options = imageRequestListener;
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final Size measure(MessageInstance messageInstance, ElementsServices elementsServices, int widthConstraint, int heightConstraint, boolean flag, MeasureOutput resultHolder) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithLayout(MessageInstance messageInstance, ElementsServices elementsServices, int widthConstraint, int heightConstraint, boolean flag, MeasureOutput resultHolder, ContentSource contentSource, Object state, ElementsRuntimeOwner elementsRuntimeOwner) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final ExtensionDescriptor getMessageType() {
        return ImageRequest.descriptor;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        // Node views get targets built with both boolean flags false, unlike paint units, and they
        // are not bound here.
        ElementsServices elementsServices = nodeTreeProcessor.k();
        ImageTransformConfig imageTransformConfig = this.logger;
        ImageTarget imageTarget = new ImageTarget(imageTransformConfig, this.options, false, false, elementsServices);
        return new BaseNodeViewBinding(nodeTreeProcessor, imageTarget);
    }

    @Override
    public final PaintUnit createPaintUnit(MessageInstance messageInstance, ElementsServices elementsServices) {
        ImageRequest imageRequest = (ImageRequest)messageInstance;
        ImageTransformConfig imageTransformConfig = this.logger;
        ImageTarget imageTarget = new ImageTarget(imageTransformConfig, this.options, true, true, elementsServices);
        // The target is bound before it is returned, so callers receive a paint unit that already
        // has a request.
        imageTarget.bind(this.context, imageRequest, true);
        return imageTarget;
    }

    @Override
    public final PaintUnit createPaintUnitWithSize(MessageInstance messageInstance, ElementsServices elementsServices, float width, float height, Object state) {
        ImageRequest imageRequest = (ImageRequest)messageInstance;
        ImageTransformConfig imageTransformConfig = this.logger;
        ImageTarget imageTarget = new ImageTarget(imageTransformConfig, this.options, true, true, elementsServices);
        imageTarget.bind(this.context, imageRequest, true);
        return imageTarget;
    }

    @Override
    public final PaintUnit createSkippedPaintUnit(ElementsServices elementsServices) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable throwable = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        elementsServices.n().logError(logType, throwable.toString(), throwable);
        return null;
    }

    @Override
    public final boolean updateNodeView(MessageInstance messageInstance, NodeViewInterface nodeView) {
        ImageRequest imageRequest = (ImageRequest)messageInstance;
        ((ImageTarget)((BaseNodeViewBinding)nodeView).paintUnit).bind(this.context, imageRequest, true);
        return true;
    }

    @Override
    public final boolean reusePaintUnit(MessageInstance messageInstance, PaintUnit paintUnit, Object previous) {
        Context context = this.context;
        ImageRequest imageRequest = (ImageRequest)messageInstance;
        ((ImageTarget)paintUnit).bind(context, imageRequest, true);
        FlagValues flagHolder = FlagServices.a;
        if (Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 94L) == 0) return true;
        if (!(previous instanceof ImageTarget)) return true;
        ImageTarget previousTarget = (ImageTarget)previous;
        if (previousTarget == paintUnit) return true;
        if (previousTarget.owner != null) return true;
        // The previous target is closed first and then given the application context and request
        // as pending state. If there is no application context, it stays closed with nothing
        // pending.
        previousTarget.close();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) return true;
        // Keep the request so the target can be bound again later.
        previousTarget.pendingContext = applicationContext;
        previousTarget.pendingRequest = imageRequest;
        return true;
    }

    /**
     * Hands a released ImageTarget back to the binding or moves its request onto the current
     * target, and always returns true. The released target's pendingRequest wins over its bound
     * request.
     */
    @Override
    public final boolean releasePaintUnit(NodeViewInterface nodeView, Object released) {
        BaseNodeViewBinding binding = (BaseNodeViewBinding)nodeView;
        if (released instanceof ImageTarget) {
            ImageTarget imageTarget = (ImageTarget)released;
            ImageRequest imageRequest = imageTarget.pendingRequest != null ? imageTarget.pendingRequest : imageTarget.request;
            ImageTarget currentTarget = (ImageTarget)binding.paintUnit;
            // The current target is present and open. With no request, the released target is
            // reinstalled: always with flag 94 clear, but only if it is still open with the flag
            // set.
            if (currentTarget != null && !currentTarget.closed.get()) {
                if (imageRequest == null) {
                    FlagValues flagHolder = FlagServices.a;
                    if (Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 94L) == 0) {
                        binding.setPaintUnit(imageTarget);
                    } else if (!imageTarget.closed.get()) {
                        binding.setPaintUnit(imageTarget);
                    }
                } else {
                    // The current target takes over the request. With the flag set, the released
                    // target is closed unless it is the current one or has an owner.
                    currentTarget.bind(this.context, imageRequest, true);
                    FlagValues flagHolder = FlagServices.a;
                    if (Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 94L) != 0 && imageTarget != currentTarget && imageTarget.owner == null) {
                        imageTarget.close();
                    }
                }
            } else {
                // There is no open current target. With flag 94 clear, the released target is
                // always reinstalled.
                FlagValues flagHolder = FlagServices.a;
                if (Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 94L) == 0) {
                    binding.setPaintUnit(imageTarget);
                } else if (imageTarget.closed.get()) {
                    if (currentTarget != null) {
                        if (imageRequest != null) {
                            currentTarget.bind(this.context, imageRequest, true);
                        }
                    } else {
                        binding.setPaintUnit(imageTarget);
                        if (imageRequest != null) {
                            imageTarget.bind(this.context, imageRequest, true);
                        }
                    }
                } else {
                    binding.setPaintUnit(imageTarget);
                }
            }
        }
        return true;
    }

    @Override
    public final boolean attachPaintUnit(MessageInstance messageInstance, ElementsServices elementsServices, ContentSource contentSource, int left, int top, int right, int bottom, boolean flag, PaintStyle paintStyle, MeasureOutput resultHolder, int mode) {
        // Only mode 3 passes true as the target's third constructor argument.
        boolean immediate = mode == 3;
        ImageRequest imageRequest = (ImageRequest)messageInstance;
        ImageTarget imageTarget = new ImageTarget(this.logger, this.options, immediate, true, elementsServices);
        imageTarget.setBounds(left, top, right, bottom);
        FlagValues flagHolder = FlagServices.a;
        byte deferBinding = Memory.peekByte((flagHolder == null ? FlagServices.a() : flagHolder).address + 44L);
        Context context = this.context;
        // When the byte at offset 44 is set, bind is not called here. The context and request are
        // only stored as pending on the target.
        if (deferBinding != 0) {
            imageTarget.pendingContext = context;
            imageTarget.pendingRequest = imageRequest;
        } else {
            imageTarget.bind(context, imageRequest, true);
        }
        // The new target is returned through resultHolder.value, and the method always returns
        // true.
        resultHolder.result = imageTarget;
        return true;
    }
}
