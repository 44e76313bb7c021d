/*
 * Makes the ElementsInteractionLogger of one rendered elements model over the interaction logger
 * the caller chose (ElementsDialogPresenter: the dialog's logger). It keeps the eight sources its
 * binding (ElementsInteractionLoggerDeps) names and asks them on each create. No file shows which
 * source feeds which constructor argument; chosen by their names: interaction, view (the viewport
 * and bounds switches), tracker (visibility) and config (startup) are the four flag readers, flag
 * the backend, dispatcher the extension payload data, node the fallback parent element. The clock
 * source is kept and handed to nothing: the logger takes no clock.
 */
package unnamed;

public final class ElementsInteractionLoggerFactory {
    private final Provider2 interactionSource;
    private final Provider2 viewSource;
    private final Provider2 trackerSource;
    private final Provider2 nodeSource;
    private final Provider2 flagSource;
    private final Provider2 clockSource;
    private final Provider2 dispatcherSource;
    private final Provider2 configSource;

    public ElementsInteractionLoggerFactory(Provider2 interactionSource, Provider2 viewSource, Provider2 trackerSource,
            Provider2 nodeSource, Provider2 flagSource, Provider2 clockSource, Provider2 dispatcherSource,
            Provider2 configSource) {
        this.interactionSource = interactionSource;
        this.viewSource = viewSource;
        this.trackerSource = trackerSource;
        this.nodeSource = nodeSource;
        this.flagSource = flagSource;
        this.clockSource = clockSource;
        this.dispatcherSource = dispatcherSource;
        this.configSource = configSource;
    }

    public ElementsInteractionLogger create(InteractionLogger logger) {
        return new ElementsInteractionLogger((FlagReader) interactionSource.get(), (FlagReader) viewSource.get(),
                (FlagReader) trackerSource.get(), (FlagReader) configSource.get(), (Backend) flagSource.get(), logger,
                (ExtensionPayloadData) dispatcherSource.get(), (VisualElementContainer) nodeSource.get());
    }
}
