/*
 * Provides a play/pause control node backed by an image view. createView wraps a new
 * AppCompatImageView. bindView subscribes the view to the player's state-change stream, using a
 * PlayPauseStateHandler built from this factory, the view, the message and a themed context.
 * applyPlaybackState sets the icon, the accessibility text, the tint and whether the view takes
 * clicks. The view's SubscriptionList is the shared state: bindView clears and refills it, and
 * unbindView clears it. Both measure variants throw, and all three paint-unit creators log an
 * internal error and return null.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;


import libcore.io.Memory;

public final class PlayPauseButtonFactory implements NodeExtensionHandler {
    /**
     * Handles resolved with get() at the point of use; componentRef yields the PlayerComponent
     * whose state stream bindView subscribes to.
     */
    public final ElementsTransformer componentRef;
    private final ElementsTransformer iconResolver;
    public final ElementsTransformer actionHandler;

    public PlayPauseButtonFactory(ElementsTransformer componentRef, ElementsTransformer iconResolver, ElementsTransformer actionHandler) {
        // Null handles are rejected at construction by the NullPointerException from getClass().
        componentRef.getClass();
        iconResolver.getClass();
        actionHandler.getClass();
        this.componentRef = componentRef;
        this.iconResolver = iconResolver;
        this.actionHandler = actionHandler;
    }

    /**
     * Maps a state code to the view's look. Code 2 shows the pause icon, codes 3 and 4 the play
     * arrow, and code 7 the replay icon. Any other code leaves the image and description untouched
     * but marks the button disabled. For example, state 5 sets disabled, so the tint uses the
     * second color resource and the view stops taking clicks.
     */
    public final void applyPlaybackState(int state, PlayPauseNodeView nodeView, PlayPauseButtonMessage message, Context context) {
        boolean disabled = false;
        // Resource id used when the resolver's map has no entry for the icon type.
        Integer defaultIcon = 0;
        String str;
        if (state == 2) {
            IconType iconType = IconType.PAUSE_FILLED;
            // Null means not read yet. After the first call the field holds either the decoded
            // text or an empty string, so the native read happens at most once per message.
            if (message.pauseContentDescription == null) {
                long pointer = message.pointer;
                // Presence bit of the pause content description in the native message.
                if ((Memory.peekByte(8L + pointer) & 0x80) != 0) {
                    long address = pointer + PlayPauseButtonFields.pauseContentDescription.offset;
                    // The short-string decoder is tried first, and the long-string decoder is used
                    // only when it returns null.
                    String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                    str = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
                } else {
                    // When the field is absent, an empty string rather than null is cached, so
                    // later calls skip the native read.
                    str = "";
                }
                message.pauseContentDescription = str;
            }
            str = message.pauseContentDescription;
            str.getClass();
            int intValue = ((IconResolver) this.iconResolver.get()).iconResources.getOrDefault(iconType, defaultIcon);
            ImageView imageView = nodeView.imageView;
            imageView.setImageDrawable(imageView.getContext().getDrawable(intValue));
            imageView.setContentDescription(str);
        } else if (state == 3 || state == 4) {
            IconType iconType = IconType.PLAY_ARROW;
            if (message.playContentDescription == null) {
                long pointer = message.pointer;
                // Same lazy read as the pause branch, with the play text's presence flag at mask
                // 0x40 of byte 8.
                if ((Memory.peekByte(8L + pointer) & 0x40) != 0) {
                    long address = pointer + PlayPauseButtonFields.playContentDescription.offset;
                    String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                    str = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
                } else {
                    str = "";
                }
                message.playContentDescription = str;
            }
            str = message.playContentDescription;
            str.getClass();
            int intValue2 = ((IconResolver) this.iconResolver.get()).iconResources.getOrDefault(iconType, defaultIcon);
            ImageView imageView2 = nodeView.imageView;
            imageView2.setImageDrawable(imageView2.getContext().getDrawable(intValue2));
            imageView2.setContentDescription(str);
        } else if (state != 7) {
            disabled = true;
        } else {
            IconType iconType = IconType.REPLAY;
            if (message.replayContentDescription == null) {
                long pointer = message.pointer;
                // The replay text's presence flag is bit 0 of byte 9.
                if ((Memory.peekByte(9L + pointer) & 1) != 0) {
                    long address = pointer + PlayPauseButtonFields.replayContentDescription.offset;
                    String shortString = UpbMessageValueUtils.jniConvertToShortString(address);
                    str = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(address) : shortString;
                } else {
                    str = "";
                }
                message.replayContentDescription = str;
            }
            str = message.replayContentDescription;
            str.getClass();
            int intValue3 = ((IconResolver) this.iconResolver.get()).iconResources.getOrDefault(iconType, defaultIcon);
            ImageView imageView3 = nodeView.imageView;
            imageView3.setImageDrawable(imageView3.getContext().getDrawable(intValue3));
            imageView3.setContentDescription(str);
        }
        // Recorded for every state code, including the codes that disable the button.
        nodeView.playbackState = state;
        // The disabled flag picks one of two color resources, resolved against the passed context.
        nodeView.imageView.setColorFilter(ThemeColors.resolveColor(context, disabled ? 2130971104 : 2130971102));
        nodeView.setClickable(!disabled);
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final Size measure(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints) {
        // Both measure variants throw UnsupportedOperationException, so callers must not ask this
        // handler to measure.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithOwner(NodeMessage nodeMessage, ElementsServices elementsServices, int widthSpec, int heightSpec, boolean flag, MeasureConstraints constraints, ContentSource layoutContext, Object obj, ElementsRuntimeOwner elementsRuntimeOwner) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final boolean bindPaintUnit(NodeMessage nodeMessage, PaintUnit paintUnit, Object obj) {
        // Returns false to report that no paint unit was bound.
        return false;
    }

    /**
     * Null-checks the view and clears its state subscription. The next bindView subscribes again.
     */
    @Override
    public final boolean unbindView(NodeViewInterface nodeViewInterface, Object obj) {
        ((PlayPauseNodeView) nodeViewInterface).getClass();
        ((PlayPauseNodeView) nodeViewInterface).subscriptions.clear();
        return true;
    }

    @Override
    public final boolean layoutNode(NodeMessage nodeMessage, ElementsServices elementsServices, ContentSource layoutContext, int left, int top, int right, int bottom, boolean flag, LayoutBounds bounds, MeasureConstraints constraints, int layoutFlags) {
        // Layout needs no work here and always reports success.
        return true;
    }

    @Override
    public final ExtensionDescriptor getExtensionDescriptor() {
        ExtensionDescriptor extensionDescriptor = PlayPauseButtonMessage.descriptor;
        // A missing descriptor throws NullPointerException here instead of being returned.
        extensionDescriptor.getClass();
        return extensionDescriptor;
    }

    @Override
    public final NodeViewInterface createView(NodeTreeProcessor nodeTreeProcessor) {
        nodeTreeProcessor.getClass();
        Context context = nodeTreeProcessor.k().c();
        // Each call creates a new image view from the processor's context and wraps it in a new
        // PlayPauseNodeView.
        return new PlayPauseNodeView(nodeTreeProcessor, new AppCompatImageView(context));
    }

    @Override
    public final PaintUnit createPaintUnit(NodeMessage nodeMessage, ElementsServices elementsServices) {
        // Paint units are unsupported. The exception is only logged as an internal error, never
        // thrown, and null is returned, so callers must handle null.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitWithSize(NodeMessage nodeMessage, ElementsServices elementsServices, float width, float height, Object obj) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    @Override
    public final PaintUnit createPaintUnitForSkipApplyTypeExtension(ElementsServices elementsServices) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable th = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean debugEnabled = DebugChecks.enabled;
        th.toString();
        logger.logDebug(logType, th.toString(), th);
        return null;
    }

    /**
     * Rebinding a recycled view first clears its old subscriptions, so state observers do not pile
     * up across binds. Always returns true once subscribed.
     */
    @Override
    public final boolean bindView(NodeMessage nodeMessage, NodeViewInterface nodeViewInterface) {
        PlayPauseButtonMessage message = (PlayPauseButtonMessage) nodeMessage;
        PlayPauseNodeView nodeView = (PlayPauseNodeView) nodeViewInterface;
        message.getClass();
        nodeView.getClass();
        Context context = nodeView.imageView.getContext();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2132085025);
        SubscriptionList subscriptions = nodeView.subscriptions;
        subscriptions.clear();
        EventStream stateChanges = ((PlayerComponent) this.componentRef.get()).getPlayerEvents().stateChanges;
        PlayPauseStateHandler stateHandler = new PlayPauseStateHandler(this, nodeView, message, contextThemeWrapper);
        PlaybackStateConsumer stateConsumer = new PlaybackStateConsumer(stateHandler);
        PlaybackErrorConsumer errorConsumer = new PlaybackErrorConsumer();
        CompletionAction completeAction = RxFunctions.EMPTY_ACTION;
        // Combines the state consumer, the error consumer and a no-op completion action into one
        // observer.
        ConsumerObserver consumerObserver = new ConsumerObserver(stateConsumer, errorConsumer, completeAction);
        try {
            SubscribeHook errorHandlerHolder = StreamPlugins.onSubscribeHook;
            stateChanges.subscribe(consumerObserver);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribe passes through unchanged.
            throw e;
        } catch (Throwable th) {
            // Non-fatal subscription failures are reported and rethrown wrapped in a NullPointerException.
            ErrorReporter.throwIfFatal(th);
            StreamPlugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // The observer is added only after subscribe returns, so a failed subscription leaves the
        // list empty after the earlier clear.
        subscriptions.add(consumerObserver);
        // Set on every bind, so it replaces any listener from an earlier bind of this view.
        nodeView.setOnClickListener(new PlayPauseClickListener(this, nodeView, message));
        return true;
    }
}
