/*
 * The visibility tracker LoggingPropertiesConverter builds when an element's logging directives ask
 * for one (presence bit 0x40): it watches the elements its tracker factory made, under its id
 * (the converter's TAG and a count). The converter registers it on the element builder as pair,
 * detach and refresh listener. When the element's views pair, each tracked element is logged to the
 * interaction logger as shown (its visibility state visible); when its view detaches, as hidden; a
 * refresh logs the shown elements again. The converter names it VisibilityTracker, which in the
 * tree is the tracker of views by key.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class ElementVisibilityTracker implements PairListener, DetachListener, RefreshListener2 {
    /** The tracker reference of the view state the element is converted in. */
    final AtomicReference trackerState;
    final List trackedElements;
    final String id;
    final InteractionLogger interactionLogger;
    final ConversionContext conversionContext;
    /** The visual element type of the tracked elements' container. */
    final int veType;
    /** Given false by the converter; nothing reads it yet. */
    final boolean option;
    final boolean flagEnabled;
    private boolean shown;

    ElementVisibilityTracker(AtomicReference trackerState, List trackedElements, String id,
            InteractionLogger interactionLogger, ConversionContext conversionContext, int veType,
            boolean option, boolean flagEnabled) {
        this.trackerState = trackerState;
        this.trackedElements = trackedElements;
        this.id = id;
        this.interactionLogger = interactionLogger;
        this.conversionContext = conversionContext;
        this.veType = veType;
        this.option = option;
        this.flagEnabled = flagEnabled;
    }

    @Override
    public final void onPair(View unpaired, View paired) {
        shown = true;
        logShown();
    }

    @Override
    public final void onDetach(View view) {
        if (!shown) {
            return;
        }
        shown = false;
        for (Object element : trackedElements) {
            interactionLogger.logHidden((VisualElementContainer) element, null);
        }
    }

    @Override
    public final void onRefresh() {
        if (shown) {
            logShown();
        }
    }

    private void logShown() {
        for (Object element : trackedElements) {
            // The same visible state the loggers build for a shown element (state bit 1, event bit 8).
            VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
            VisibilityStateBuilder stateBuilder = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
            stateBuilder.ensureMutable();
            VisibilityState state = (VisibilityState) stateBuilder.instance();
            state.bitField |= 1;
            state.enabled = true;
            eventBuilder.ensureMutable();
            VisibilityEvent event = (VisibilityEvent) eventBuilder.instance();
            event.params = (VisibilityState) stateBuilder.build();
            event.bitField |= 8;
            interactionLogger.logVisibilityUpdate((VisualElementContainer) element,
                    (VisibilityEvent) eventBuilder.build());
        }
    }
}
