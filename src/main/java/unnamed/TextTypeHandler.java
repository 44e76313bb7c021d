/*
 * Handles TextType messages for the elements runtime by measuring them into an Android Layout and
 * a size. measure stores the result as a MeasuredText in the MeasureOutput. layoutPaintUnit reuses
 * that layout for the padded content box and replaces the cache with the TextPaintUnit it builds;
 * it does nothing when the cache already holds one. applyToPaintUnit accepts either form of cached
 * result. When the flag at offset 32 is on, measure first takes over a native Paragraph left in
 * thread-local storage, may lay it out through a ParagraphLayoutDelegate, and releases the native
 * handle before it returns.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.runtime.RuntimeSharedBuffer;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import libcore.io.Memory;

public final class TextTypeHandler implements TypeExtension {
    /**
     * Builds every Layout here. When it is also a ParagraphLayoutDelegate, measure can lay out a
     * native Paragraph through it.
     */
    private final LayoutDelegate layoutDelegate;

    public TextTypeHandler(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    /** Reads one byte of the global flags message; a nonzero byte means the flag is on. */
    private static boolean isFlagEnabled(long offset) {
        FlagValues flags = FlagServices.a;
        // Uses FlagServices.a() when the static field is still null.
        return Memory.peekByte((flags == null ? FlagServices.a() : flags).address + offset) != 0;
    }

    @Override
    public final int typeId() {
        return 388;
    }

    @Override
    public final Size measure(MessageInstance typeMessage, ElementsServices elementsServices, int i, int i2, boolean z, MeasureOutput measureCache) {
        TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        // With this flag off, measure takes the simpler branch after this block, which ignores any
        // native paragraph and does not clamp the size to the measure specs.
        if (isFlagEnabled(32L)) {
            ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementsServices.o()).a.get()).report();
            ElementsRuntimeImpl runtime = elementsServices.I();
            // Take over the paragraph the native side left in thread-local storage, if any.
            Paragraph paragraph = null;
            if (runtime instanceof ElementsRuntimeImpl) {
                RuntimeSharedBuffer sharedBuffer = ((ElementsRuntimeImpl) runtime).i;
                // The thread-local slot holds the paragraph pointer in its first 8 bytes and the
                // arena pointer in the next 8, read without byte swapping.
                long paragraphPointer = Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress(), false);
                long arenaPointer = Memory.peekLong(RuntimeSharedBuffer.jniGetThreadLocalAddress() + 8L, false);
                if (paragraphPointer != 0L) {
                    long paragraphHandle = Paragraph.jniGetParagraphHandle(paragraphPointer);
                    // A Paragraph is built only when both the paragraph handle and the arena
                    // pointer are nonzero.
                    if (paragraphHandle != 0L && arenaPointer != 0L) {
                        // The flag at offset 94 selects how the arena pointer is turned into a
                        // UpbArena: by lookup through UpbArena.a, or by unmasking it directly.
                        if (isFlagEnabled(94L)) {
                            UpbArena arena = UpbArena.a(arenaPointer);
                            // If the lookup finds no arena, the paragraph handle is released here
                            // and paragraph stays null, so the plain createLayout path is used.
                            if (arena == null) {
                                Paragraph.jniReleaseParagraph(paragraphHandle);
                            } else {
                                paragraph = new Paragraph(paragraphHandle, arena);
                            }
                        } else {
                            // The arena pointer is handed over masked.
                            long arenaHandle = Long.rotateRight(arenaPointer ^ 0xaaaaaaaaaaaaaaaaL, 16);
                            // A zero handle after unmasking throws IllegalArgumentException out of
                            // measure, before the try block is entered.
                            if (arenaHandle == 0L) {
                                throw new IllegalArgumentException("Invalid null handle passed from C++");
                            }
                            paragraph = new Paragraph(paragraphHandle, new UpbArena(arenaHandle));
                        }
                    } else {
                        // Only one half is valid: free whatever was handed over.
                        if (paragraphHandle != 0L) {
                            Paragraph.jniReleaseParagraph(paragraphHandle);
                        }
                        // The arena reference is dropped only under the masked scheme; with the
                        // flag at offset 94 on, nothing is done for the arena here.
                        if (arenaPointer != 0L && !isFlagEnabled(94L)) {
                            long arenaHandle = Long.rotateRight(arenaPointer ^ 0xaaaaaaaaaaaaaaaaL, 16);
                            if (arenaHandle != 0L) {
                                UpbArena.jniDecrementReferenceCount(arenaHandle);
                            }
                        }
                    }
                }
            }
            // The finally block releases and zeroes the taken paragraph handle on every exit,
            // including the early return and thrown exceptions, so the Paragraph object cannot be
            // used after measure.
            try {
                // Skipping returns 0×0 and leaves measureCache.result unchanged.
                if (isFlagEnabled(107L) && this.layoutDelegate.shouldSkipLayout(textType)) {
                    return new Size(0, 0);
                }
                Layout layout;
                // A taken paragraph is laid out only through a ParagraphLayoutDelegate; with any
                // other delegate it is just released.
                if (paragraph != null && this.layoutDelegate instanceof ParagraphLayoutDelegate) {
                    ParagraphLayoutDelegate paragraphLayoutDelegate = (ParagraphLayoutDelegate) this.layoutDelegate;
                    TextLayoutParams layoutOptions = new TextLayoutParams();
                    // The paragraph's line clamp is read only when bit 131072 of paragraph.a is
                    // set; otherwise it counts as 0.
                    int maxLines = (paragraph.a & 131072) != 0 ? Paragraph.jniGetParagraphStyleLineClamp(paragraph.paragraphHandle) : 0;
                    if (maxLines <= 0) {
                        // A clamp of 0 or less falls back to the int on the TextType at offset 16
                        // or 12, chosen by UnsafeMemory.c, when bit 2 of its byte at offset 8 is
                        // set. Example: clamp 0 and that bit clear gives Integer.MAX_VALUE, so the
                        // line count is not limited.
                        maxLines = (Memory.peekByte(textType.address + 8L) & 2) != 0 ? Memory.peekInt(textType.address + (UnsafeMemory.c ? 16L : 12L), false) : Integer.MAX_VALUE;
                    }
                    layout = paragraphLayoutDelegate.createParagraphLayout(paragraph, maxLines, layoutOptions, i, i2, elementsServices, z);
                } else {
                    layout = this.layoutDelegate.createLayout(textType, new TextLayoutParams(), i, i2, elementsServices, z);
                }
                Size size;
                // Empty text measures as 0×0, yet the layout is still cached below.
                if (TextUtils.isEmpty(layout.getText())) {
                    size = new Size(0, 0);
                } else {
                    int width = layout.getWidth();
                    int mode = View.MeasureSpec.getMode(i);
                    int size2 = View.MeasureSpec.getSize(i);
                    // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. Example:
                    // layout width 300 gives 500 under EXACTLY 500 and 200 under AT_MOST 200.
                    // UNSPECIFIED keeps 300.
                    if (mode == 1073741824) {
                        width = size2;
                    } else if (mode == Integer.MIN_VALUE) {
                        width = Math.min(width, size2);
                    }
                    int height = layout.getHeight();
                    int mode2 = View.MeasureSpec.getMode(i2);
                    int size3 = View.MeasureSpec.getSize(i2);
                    if (mode2 == 1073741824) {
                        height = size3;
                    } else if (mode2 == Integer.MIN_VALUE) {
                        height = Math.min(height, size3);
                    }
                    size = new Size(width, height);
                }
                // Marquee is set only on the paragraph path. The line break mode is read only when
                // bit 8192 of paragraph.a is set; otherwise 0 is passed to toTruncateAt.
                boolean marquee = paragraph != null
                        && this.layoutDelegate instanceof ParagraphLayoutDelegate
                        && layout != null
                        && TextLayoutSupport.toTruncateAt((paragraph.a & 8192) != 0 ? Paragraph.jniGetParagraphStyleLineBreakMode(paragraph.paragraphHandle) : 0) == TextUtils.TruncateAt.MARQUEE;
                boolean interactive;
                // Text counts as interactive when textType.f is non-null or bit 4 of the TextType
                // byte at offset 8 is set. Failing both, it depends on bit 256 of the paragraph,
                // and is false when there is no paragraph.
                if (textType.f == null && (Memory.peekByte(textType.address + 8L) & 4) == 0) {
                    interactive = paragraph != null && (paragraph.a & 256) != 0;
                } else {
                    interactive = true;
                }
                // The cached MeasuredText is what layoutPaintUnit and createPaintUnitForLayout
                // look for later.
                measureCache.result = new MeasuredText(layout, size, marquee, interactive);
                return size;
            } finally {
                if (paragraph != null) {
                    Paragraph.jniReleaseParagraph(paragraph.paragraphHandle);
                    // Zeroing the handle leaves the Paragraph holding no handle that has already
                    // been released.
                    paragraph.paragraphHandle = 0L;
                }
            }
        }
        // On the plain path the size is the layout's own width and height, with no clamping to the
        // specs, and marquee is always false.
        Size size;
        // As on the paragraph path, skipping yields 0×0 and stores nothing in measureCache.
        if (isFlagEnabled(107L) && this.layoutDelegate.shouldSkipLayout(textType)) {
            size = new Size(0, 0);
        } else {
            Layout layout = this.layoutDelegate.createLayout(textType, new TextLayoutParams(), i, i2, elementsServices, z);
            if (TextUtils.isEmpty(layout.getText())) {
                size = new Size(0, 0);
            } else {
                int width = layout.getWidth();
                int height = layout.getHeight();
                size = new Size(width, height);
            }
            boolean interactive = textType.f != null || (Memory.peekByte(textType.address + 8L) & 4) != 0;
            measureCache.result = new MeasuredText(layout, size, false, interactive);
        }
        return size;
    }

    @Override
    public final Size measureInContext(MessageInstance typeMessage, ElementsServices elementsServices, int i, int i2, boolean z, MeasureOutput measureCache, ContentSource nodeContext, Object obj, ElementsRuntimeOwner elementsRuntimeOwner) {
        // This extension has no context-aware measuring; every call throws.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final ExtensionDescriptor typeAdapter() {
        return TextTypeOuterClass$TextType.d;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        // Node views get a TextPaintUnit built with both boolean arguments false, unlike the paint
        // units created by the other methods.
        return new TextNodeView(nodeTreeProcessor, new TextPaintUnit(this.layoutDelegate, false, false, nodeTreeProcessor.k()));
    }

    @Override
    public final PaintUnit createPaintUnit(MessageInstance typeMessage, ElementsServices elementsServices) {
        final TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        final TextPaintUnit paintUnit = new TextPaintUnit(this.layoutDelegate, true, true, elementsServices);
        // No measured layout is at hand, so null is passed as the layout.
        paintUnit.setText(textType, null);
        return paintUnit;
    }

    @Override
    public final PaintUnit createPaintUnitForLayout(MessageInstance typeMessage, ElementsServices elementsServices, float f, float f2, Object obj) {
        final TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        // A cached MeasuredText supplies a layout for the given width f and height f2, along with
        // its interactive flag. Any other object gets a unit built from the message alone, with
        // interactive left at its default.
        if (obj instanceof MeasuredText) {
            final MeasuredText measuredText = (MeasuredText) obj;
            final Layout a = MeasuredText.layoutFor(measuredText, f, f2);
            final TextPaintUnit paintUnit = new TextPaintUnit(this.layoutDelegate, true, true, elementsServices);
            // If layoutFor returns null, the instanceof check passes null on.
            paintUnit.setText(textType, a instanceof Layout ? a : null);
            paintUnit.interactive = measuredText.interactive;
            return paintUnit;
        }
        final TextPaintUnit paintUnit2 = new TextPaintUnit(this.layoutDelegate, true, true, elementsServices);
        paintUnit2.setText(textType, null);
        return paintUnit2;
    }

    @Override
    public final PaintUnit createPaintUnitForSkipApply(ElementsServices elementsServices) {
        // Not supported: the failure is logged as an internal error and null is returned, so
        // callers receive no paint unit.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger errorLogger = elementsServices.n();
        boolean loggingEnabled = ElementsDebug.enabled;
        unsupportedOperationException.toString();
        errorLogger.logError(logType, unsupportedOperationException.toString(), unsupportedOperationException);
        return null;
    }

    @Override
    public final boolean applyToNodeView(MessageInstance typeMessage, NodeViewInterface nodeViewInterface) {
        // Assumes the node view is a TextNodeView whose paintUnit is a TextPaintUnit; any other
        // kind throws ClassCastException. Returns true in every case.
        TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        ((TextPaintUnit) ((TextNodeView) nodeViewInterface).paintUnit).setText(textType, null);
        return true;
    }

    @Override
    public final boolean applyToPaintUnit(MessageInstance typeMessage, PaintUnit paintUnit, Object obj) {
        TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        // Paint units of any other type are left unchanged, but true is still returned.
        if (paintUnit instanceof TextPaintUnit) {
            TextPaintUnit textPaintUnit = (TextPaintUnit) paintUnit;
            // A cached TextPaintUnit is copied whole; a MeasuredText supplies a layout sized to
            // the unit's padded bounds; otherwise the text is set with no layout.
            if (obj instanceof TextPaintUnit) {
                textPaintUnit.copyFrom((TextPaintUnit) obj);
            } else if (obj instanceof MeasuredText) {
                MeasuredText measuredText = (MeasuredText) obj;
                // The size passed to layoutFor is the bounds less the unit's padding.
                textPaintUnit.setText(textType, MeasuredText.layoutFor(measuredText, textPaintUnit.bounds.width() - textPaintUnit.paddingLeft - textPaintUnit.paddingRight, textPaintUnit.bounds.height() - textPaintUnit.paddingTop - textPaintUnit.paddingBottom));
                // The interactive flag has to be carried over from the measurement, because
                // setText receives only the layout.
                textPaintUnit.interactive = measuredText.interactive;
            } else {
                textPaintUnit.setText(textType, null);
            }
        }
        return true;
    }

    @Override
    public final boolean copyToNodeView(NodeViewInterface nodeViewInterface, Object obj) {
        // Copies only when obj is a TextPaintUnit; any other obj leaves the node view unchanged.
        // Returns true in every case.
        BaseNodeView nodeView = (TextNodeView) nodeViewInterface;
        if (obj instanceof TextPaintUnit) {
            TextPaintUnit paintUnit = (TextPaintUnit) obj;
            ((TextPaintUnit) nodeView.paintUnit).copyFrom(paintUnit);
        }
        return true;
    }

    @Override
    public final boolean layoutPaintUnit(MessageInstance typeMessage, ElementsServices elementsServices, ContentSource nodeContext, int i, int i2, int i3, int i4, boolean z, PaintStyle nodeStyle, MeasureOutput measureCache, final int i5) {
        Layout a;
        final TextTypeOuterClass$TextType textType = (TextTypeOuterClass$TextType) typeMessage;
        // When measureCache.result already holds a TextPaintUnit, the paint unit is not built
        // again.
        if (!(measureCache.result instanceof TextPaintUnit)) {
            float paddingLeft;
            float paddingTop;
            float paddingRight;
            float paddingBottom;
            // When bit 16 of the style byte at offset 9 is set, the float at offset 76 serves as
            // padding on all four sides. Otherwise four floats at offsets 60, 64, 68 and 72 give
            // left, top, right and bottom.
            if ((Memory.peekByte(nodeStyle.address + 9L) & 16) != 0) {
                // One padding value for all sides.
                paddingBottom = Float.intBitsToFloat(Memory.peekInt(nodeStyle.address + 76L, false));
                paddingLeft = paddingBottom;
                paddingRight = paddingLeft;
                paddingTop = paddingRight;
            } else {
                paddingLeft = Float.intBitsToFloat(Memory.peekInt(nodeStyle.address + 60L, false));
                paddingTop = Float.intBitsToFloat(Memory.peekInt(nodeStyle.address + 64L, false));
                paddingRight = Float.intBitsToFloat(Memory.peekInt(nodeStyle.address + 68L, false));
                paddingBottom = Float.intBitsToFloat(Memory.peekInt(nodeStyle.address + 72L, false));
            }
            // Example: with i = 0, i3 = 200 and padding of 10 on the left and right, f = 180. The
            // same pattern gives the content height f2.
            final float f = ((i3 - i) - paddingLeft) - paddingRight;
            final float f2 = ((i4 - i2) - paddingBottom) - paddingTop;
            Object obj = measureCache.result;
            boolean z2 = obj instanceof MeasuredText;
            boolean interactive;
            if (z2) {
                MeasuredText measuredText = (MeasuredText) obj;
                interactive = measuredText.interactive;
                // Asks the measured result for a layout matching the content box; null means a new
                // one must be built.
                a = MeasuredText.layoutFor(measuredText, f, f2);
            } else {
                a = null;
                interactive = false;
            }
            // A layout is built when none could be reused, except that the skip check is consulted
            // only when nothing was measured. When skipping applies, the paint unit gets a null
            // layout.
            if (a == null && (z2 || !(isFlagEnabled(107L) && this.layoutDelegate.shouldSkipLayout(textType)))) {
                // The content size is truncated to int and passed as EXACTLY specs, so the new
                // layout fills the padded box.
                a = this.layoutDelegate.createLayout(textType, new TextLayoutParams(), View.MeasureSpec.makeMeasureSpec((int) f, 1073741824), View.MeasureSpec.makeMeasureSpec((int) f2, 1073741824), elementsServices, z);
            }
            // The first boolean argument is true only when i5 == 3.
            final TextPaintUnit paintUnit = new TextPaintUnit(this.layoutDelegate, i5 == 3, true, elementsServices);
            paintUnit.setText(textType, a);
            paintUnit.interactive = interactive;
            paintUnit.setBounds(i, i2, i3, i4);
            paintUnit.applyStyle(nodeStyle);
            paintUnit.finish();
            // Storing the paint unit replaces the MeasuredText, so a repeated call returns early
            // at the check above.
            measureCache.result = paintUnit;
        }
        return true;
    }
}
