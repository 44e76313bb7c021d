/*
 * The item DragController shows (a DragItem): its style (2 shows nothing), how long its overlay
 * stays (a bar duration), the elements payload rendered into the overlay, the trace args of the
 * command it came from, the interaction logger of its elements and the callback told when the
 * overlay is shown and dismissed. The getters whose type names one of these give it; no file shows
 * which property the others (the ints, the request, the result, the visibility) stand for, and no
 * file calls them, so they are not answered.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class DragItemImpl extends DragItem {
    public final int style;
    public final int duration;
    public final MessageLite elementsPayload;
    public final CommandTraceArgs commandTraceArgs;
    public final InteractionLogger interactionLogger;
    public final ItemCallback callback;

    public DragItemImpl(int style, int duration, MessageLite elementsPayload, CommandTraceArgs commandTraceArgs,
            InteractionLogger interactionLogger, ItemCallback callback) {
        this.style = style;
        this.duration = duration;
        this.elementsPayload = elementsPayload;
        this.commandTraceArgs = commandTraceArgs;
        this.interactionLogger = interactionLogger;
        this.callback = callback;
    }

    @Override
    public final CommandTraceArgs getData() {
        return commandTraceArgs;
    }

    @Override
    public final InteractionLogger getImage() {
        return interactionLogger;
    }

    @Override
    public final ItemCallback getCallback() {
        return callback;
    }

    @Override
    public final int getType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final DragRequest getRequest() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void dismiss() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final DragResult getResult() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getFlags() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isVisible() {
        throw new UnsupportedOperationException();
    }
}
