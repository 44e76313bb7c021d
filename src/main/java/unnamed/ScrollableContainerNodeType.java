/*
 * Defines the scrollable container node type, which follows one of two paths depending on whether
 * the node carries a marquee config. Without one, updateView decides whether the
 * ScrollableContainerNodeView must be rebuilt or only refreshed, then posts a ScrollStateUpdater
 * to apply the scroll position. With one, the container must hold exactly one child that carries
 * the TextType extension. In that case, measure lays out the child's text and leaves the Layout in
 * the measure output. prepareTextOutput then turns that Layout into a TextPaintUnit stored in the
 * same slot, which updatePrepared finally installs on the view. The paint-unit factory methods and
 * measurement without content only log an internal error.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.List;

import libcore.io.Memory;

public final class ScrollableContainerNodeType implements NodeTypeDefinition2 {
    /**
     * Context handed to every ScrollableContainerNodeView this type creates.
     */
    private final Context context;
    /**
     * Builds text Layouts for marquee text. It is also given to each TextPaintUnit.
     */
    private final LayoutDelegate textLayoutFactory;

    public ScrollableContainerNodeType(Context context, LayoutDelegate textLayoutFactory) {
        this.context = context;
        this.textLayoutFactory = textLayoutFactory;
    }

    /**
     * Returns the TextType extension of the single child, or null only when contentSource is null
     * or does not hold exactly one child. A missing child type or a missing extension is logged,
     * but reading continues. When no extension message exists, it returns
     * TextTypeDefaults.instance instead of null.
     */
    private static TextTypeOuterClass$TextType extractTextType(ContentSource contentSource, ElementsServices services) {
        UpbMessage message = null;
        TextTypeOuterClass$TextType textType = null;
        if (contentSource != null) {
            // contentSource must be a ListContentSource. Any other kind fails this cast.
            List children = ((ListContentSource) contentSource).children;
            if (children.size() == 1) {
                ChildElement child = (ChildElement) children.get(0);
                // A child with neither a cached type nor presence bit 1 at address+8 is logged as
                // missing a field, but extraction still goes ahead.
                if (child.type == null && (Memory.peekByte(child.address + 8L) & 1) == 0) {
                    LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
                    ((LoggingDependency) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).ensureReady();
                    services.I().services.n()
                            .logError(logType, "ScrollableContainer contains element with no type", null);
                }
                MessageHolder2 messageHolder = child.getMessageHolder();
                ExtensionDescriptor extension = TextTypeOuterClass$TextType.d;
                UpbMessage holderMessage = messageHolder.message;
                int fieldNumber = extension.number;
                boolean hasExtension;
                // A NullPointerException from the native check is rethrown as an
                // IllegalStateException, keeping both its message and its cause.
                try {
                    hasExtension = UpbMessage.jniHasExtension(holderMessage.a, fieldNumber);
                } catch (NullPointerException e) {
                    throw new IllegalStateException("jniHasExtension returned null: "
                            .concat(String.valueOf(e.getMessage())), e);
                }
                if (!hasExtension) {
                    LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
                    ((LoggingDependency) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).ensureReady();
                    services.I().services.n()
                            .logError(logType, "ScrollableContainer with marquee config doesn't contain TextType extension",
                            null);
                }
                UpbMessage extendedMessage = messageHolder.message;
                long messagePointer = extendedMessage.a;
                UpbArena arena = extendedMessage.c;
                long arenaPointer = arena.a;
                long extensionPointer = TextTypeExtensionLayout.pointer;
                UpbMiniTable table = TextTypeMiniTable.miniTable;
                // A zero pointer means there is no extension message, so the method returns the
                // defaults instance rather than null.
                long extensionMessage = UpbMessage.jniGetExtension(messagePointer, extensionPointer, arenaPointer);
                if (extensionMessage != 0L) {
                    message = new UpbMessage(extensionMessage, table, arena);
                }
                return message == null ? TextTypeDefaults.instance : new TextTypeOuterClass$TextType(message);
            }
        }
        // Reached when contentSource is null or has a child count other than one, for example zero
        // or two children.
        LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
        ((LoggingDependency) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).ensureReady();
        services.I().services.n()
                .logError(logType, "ScrollableContainer with marquee config doesn't contain exactly one child", null);
        return textType;
    }

    /**
     * Returns true only if all of these hold: a marquee config exists (either the cached field or
     * bit 2 of the byte at address+9), contentSource is non-null, there is exactly one child, that
     * child has a type, and it carries the TextType extension. Unlike extractTextType, it never
     * logs.
     */
    private static boolean hasTextType(ContentSource contentSource, ScrollableContainerMessage node) {
        MarqueeConfigMessage marqueeConfig = node.marqueeConfig;
        boolean result = false;
        if ((marqueeConfig != null || (Memory.peekByte(node.address + 9L) & 2) != 0) && contentSource != null) {
            List children = ((ListContentSource) contentSource).children;
            if (children.size() == 1) {
                ChildElement element = (ChildElement) children.get(0);
                if (element.type != null || (Memory.peekByte(element.address + 8L) & 1) != 0) {
                    MessageHolder2 messageHolder = ((ChildElement) children.get(0)).getMessageHolder();
                    ExtensionDescriptor extension = TextTypeOuterClass$TextType.d;
                    UpbMessage holderMessage = messageHolder.message;
                    int fieldNumber = extension.number;
                    boolean hasExtension;
                    try {
                        hasExtension = UpbMessage.jniHasExtension(holderMessage.a, fieldNumber);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException("jniHasExtension returned null: "
                                .concat(String.valueOf(e.getMessage())), e);
                    }
                    if (hasExtension) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int getFlags() {
        return 32;
    }

    @Override
    public final Size measureWithoutContent(MessageInstance messageInstance, ElementsServices services, int widthSpec, int heightSpec, boolean fromContentSize, MeasureOutput measureOutput) {
        ScrollableContainerMessage scrollableContainer = (ScrollableContainerMessage) messageInstance;
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable t = new UnsupportedOperationException("Not implemented - ScrollableContainerNodeView measurement requires a ContentSource.");
        ElementsLogger logger = services.n();
        boolean debugEnabled = ElementsDebug.enabled;
        t.toString();
        logger.logError(logType, t.toString(), t);
        return new Size(0, 0);
    }

    @Override
    public final Size measure(MessageInstance messageInstance, ElementsServices services, int widthSpec, int heightSpec, boolean fromContentSize, MeasureOutput measureOutput, ContentSource contentSource, Object item, ElementsRuntimeOwner runtimeOwner) {
        ScrollableContainerMessage node = (ScrollableContainerMessage) messageInstance;
        if (!hasTextType(contentSource, node)) {
            return new Size(0, 0);
        } else {
            TextTypeOuterClass$TextType textType = extractTextType(contentSource, services);
            if (textType == null) {
                return new Size(0, 0);
            } else {
                Layout layout = textLayoutFactory.createLayout(textType, new TextLayoutParams(), widthSpec, services, fromContentSize);
                if (TextUtils.isEmpty(layout.getText())) {
                    return new Size(0, 0);
                } else {
                    // The Layout is stored here so that prepareTextOutput can reuse it instead of
                    // laying out the text again.
                    measureOutput.result = layout;
                    return new Size(View.MeasureSpec.getSize(widthSpec), layout.getHeight());
                }
            }
        }
    }

    @Override
    public final ExtensionDescriptor getTypeDescriptor() {
        return ScrollableContainerMessage.descriptor;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor processor) {
        // Each call builds a new view bound to the given processor and the stored context.
        return new ScrollableContainerNodeView(context, processor);
    }

    @Override
    public final PaintUnit createPaintUnit(MessageInstance messageInstance, ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable t = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean debugEnabled = ElementsDebug.enabled;
        t.toString();
        logger.logError(logType, t.toString(), t);
        return null;
    }

    @Override
    public final PaintUnit createSizedPaintUnit(MessageInstance messageInstance, ElementsServices services, float f, float f2, Object state) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable t = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean debugEnabled = ElementsDebug.enabled;
        t.toString();
        logger.logError(logType, t.toString(), t);
        return null;
    }

    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable t = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = services.n();
        boolean debugEnabled = ElementsDebug.enabled;
        t.toString();
        logger.logError(logType, t.toString(), t);
        return null;
    }

    @Override
    public final boolean updateView(MessageInstance messageInstance, NodeViewInterface view) {
        ScrollableContainerMessage node = (ScrollableContainerMessage) messageInstance;
        ScrollableContainerNodeView scrollableView = (ScrollableContainerNodeView) view;
        MarqueeConfigMessage marqueeConfig = node.marqueeConfig;
        if (marqueeConfig == null) {
            // Bit 2 of this byte is the same marquee-config presence bit that hasTextType checks.
            // The update continues only when it is clear.
            byte presenceBits = Memory.peekByte(node.address + 9L);
            int direction = 2;
            if ((presenceBits & 2) == 0) {
                // Maps the raw value at address+12 to a direction: 0 becomes 1, 1 keeps the
                // initial 2, 2 becomes 3, and anything else becomes 0. Only 3 counts as vertical.
                // For example, raw 2 gives vertical, while raw 0 or raw 7 gives horizontal.
                int rawDirection = Memory.peekInt(node.address + 12L, false);
                if (rawDirection != 0) {
                    if (rawDirection != 1) {
                        if (rawDirection != 2) {
                            direction = 0;
                        } else {
                            direction = 3;
                        }
                    }
                } else {
                    direction = 1;
                }
                boolean vertical = direction != 0 && direction == 3;
                boolean oldVertical = scrollableView.vertical;
                ScrollableContainerMessage oldState = scrollableView.currentState;
                boolean layoutChanged;
                boolean stateChanged;
                // With no previous state, both flags are forced true, so the first update always
                // rebuilds.
                if (oldState == null) {
                    layoutChanged = true;
                    stateChanged = true;
                } else {
                    // stateChanged is set when UpbUtils.a returns false for the old and new
                    // base-field messages.
                    MessageHolder2 oldBase = oldState.getBaseFields();
                    MessageHolder2 newBase = node.getBaseFields();
                    boolean sameBase;
                    if (newBase instanceof MessageHolder2) {
                        UpbMessage oldBaseMessage = oldBase.message;
                        UpbMessage newBaseMessage = newBase.message;
                        if (newBaseMessage instanceof UpbMessage) {
                            sameBase = UpbUtils.a(oldBaseMessage, newBaseMessage);
                        } else {
                            sameBase = false;
                        }
                    } else {
                        sameBase = false;
                    }
                    stateChanged = !sameBase;
                    // layoutChanged stays true unless UpbUtils.a accepts the first, second and
                    // third extra-field pairs, checked in that order. The first pair that fails
                    // stops the comparison.
                    layoutChanged = true;
                    MessageHolder2 oldFirst = oldState.getFirstExtraFields();
                    MessageHolder2 newFirst = node.getFirstExtraFields();
                    if (newFirst instanceof MessageHolder2) {
                        UpbMessage oldFirstMessage = oldFirst.message;
                        UpbMessage newFirstMessage = newFirst.message;
                        if (newFirstMessage instanceof UpbMessage && UpbUtils.a(oldFirstMessage, newFirstMessage)) {
                            MessageHolder2 oldSecond = oldState.getSecondExtraFields();
                            MessageHolder2 newSecond = node.getSecondExtraFields();
                            if (newSecond instanceof MessageHolder2) {
                                UpbMessage oldSecondMessage = oldSecond.message;
                                UpbMessage newSecondMessage = newSecond.message;
                                if (newSecondMessage instanceof UpbMessage && UpbUtils.a(oldSecondMessage, newSecondMessage)) {
                                    MessageHolder2 oldThird = oldState.getThirdExtraFields();
                                    MessageHolder2 newThird = node.getThirdExtraFields();
                                    if (newThird instanceof MessageHolder2) {
                                        UpbMessage oldThirdMessage = oldThird.message;
                                        UpbMessage newThirdMessage = newThird.message;
                                        if (newThirdMessage instanceof UpbMessage && UpbUtils.a(oldThirdMessage, newThirdMessage)) {
                                            layoutChanged = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                boolean missingLayout = scrollableView.textLayout == null;
                // The view is rebuilt when the axis flipped, it has no text layout, or either
                // comparison found a change. Otherwise it is only refreshed.
                boolean viewNeedsRebuilding = oldVertical != vertical || missingLayout || stateChanged || layoutChanged;
                // vertical is stored before rebuild or refresh and before the ScrollStateUpdater
                // is posted, because that runnable reads it when it runs.
                scrollableView.vertical = vertical;
                if (viewNeedsRebuilding) {
                    scrollableView.rebuild(node);
                } else {
                    scrollableView.refresh(node);
                }
                // Keeps this node as the baseline for the comparisons on the next update.
                scrollableView.currentState = node;
                // View.post queues the runnable, so the scroll position is applied after this
                // update returns.
                scrollableView.post(new ScrollStateUpdater(scrollableView, node));
                return true;
            }
        }
        // Reached when a marquee config is present, either cached on the node or marked by the
        // presence bit.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable t = new UnsupportedOperationException("Update should never be called on ScrollableContainerType with marquee config. A measure output is required.");
        ElementsServices services = scrollableView.services;
        ElementsLogger logger = services.n();
        boolean debugEnabled = ElementsDebug.enabled;
        t.toString();
        logger.logError(logType, t.toString(), t);
        return false;
    }

    @Override
    public final boolean canUpdatePaintUnit(MessageInstance messageInstance, PaintUnit paintUnit, Object state) {
        return false;
    }

    @Override
    public final boolean updatePrepared(NodeViewInterface nodeView, Object measureOutput) {
        boolean isTextPaintUnit = measureOutput instanceof TextPaintUnit;
        // A node view of any other class fails this cast before the measure output is checked.
        BaseNodeView view = (ScrollableContainerNodeView) nodeView;
        if (isTextPaintUnit) {
            view.setPaintUnit((TextPaintUnit) measureOutput);
        } else {
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            Throwable t = new UnsupportedOperationException("updatePrepared does not have a TextPaintUnit as a measureOutput.");
            ElementsServices services = view.services;
            ElementsLogger logger = services.n();
            boolean debugEnabled = ElementsDebug.enabled;
            t.toString();
            logger.logError(logType, t.toString(), t);
            return false;
        }
        return true;
    }

    @Override
    public final boolean prepareTextOutput(MessageInstance messageInstance, ElementsServices services, ContentSource contentSource, int left, int top, int right, int bottom, boolean fromContentSize, PaintStyle paintStyle, MeasureOutput measureOutput, int textAlignment) {
        ScrollableContainerMessage node = (ScrollableContainerMessage) messageInstance;
        if (hasTextType(contentSource, node) && !(measureOutput.result instanceof TextPaintUnit)) {
            TextTypeOuterClass$TextType textType = extractTextType(contentSource, services);
            if (textType != null) {
                Layout layout = (Layout) measureOutput.result;
                if (layout == null) {
                    // Without a Layout from measure, one is built with an EXACTLY spec of right
                    // minus left. For example, left 10 and right 310 give an exact width of 300.
                    layout = this.textLayoutFactory.createLayout(textType, new TextLayoutParams(), View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), services, fromContentSize);
                }

                LayoutDelegate res = this.textLayoutFactory;
                TextPaintUnit paintUnit = new TextPaintUnit(res, textAlignment == 3, true, services);

                // The marquee config is wrapped once from its pointer slot (offset 40 or 64, read
                // as 32 or 64 bits) and cached on the node.
                if (node.marqueeConfig == null && (Memory.peekByte(node.address + 9L) & 2) != 0) {
                    // Wrap the marquee config stored in the pointer-sized slot.
                    int offset = !UnsafeMemory.c ? 40 : 64;
                    UpbMiniTable table = MarqueeConfigMiniTable.miniTable;
                    long address = node.address + offset;
                    long pointer;
                    if (!UnsafeMemory.c) {
                        pointer = Memory.peekInt(address, false);
                    } else {
                        pointer = Memory.peekLong(address, false);
                    }

                    UpbArena arena = node.message.c;
                    UpbMessage ds = new UpbMessage(pointer, table, arena);
                    node.marqueeConfig = new MarqueeConfigMessage(ds);
                }

                // Falls back to EmptyMarqueeConfig.instance when the node carries no marquee
                // config.
                paintUnit.config = node.marqueeConfig == null ? EmptyMarqueeConfig.instance : node.marqueeConfig;
                paintUnit.setText(textType, layout);
                // Bounds start at 0,0 and run to right and bottom.
                paintUnit.setBounds(0, 0, right, bottom);
                paintUnit.applyStyle(paintStyle);
                paintUnit.finish();
                // Replacing the Layout with the paint unit makes later calls skip, and it is the
                // form updatePrepared requires.
                measureOutput.result = paintUnit;
            }
        }
        return true;
    }
}
