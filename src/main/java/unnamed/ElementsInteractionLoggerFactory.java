/*
 * Makes the ElementsInteractionLogger of one rendered elements model over the interaction logger
 * the caller chose (ElementsDialogPresenter: the dialog's logger). It keeps its eight sources as
 * its binding (ElementsInteractionLoggerDeps) holds them and asks them on each create. No file
 * shows which source feeds which constructor argument; chosen by their names: interaction, view
 * (the viewport and bounds switches), tracker (visibility) and config (startup) are the four flag
 * readers, flag the backend, dispatcher the extension payload data, node the fallback parent
 * element. The clock source is kept and handed to nothing: the logger takes no clock.
 */
package unnamed;

public final class ElementsInteractionLoggerFactory {
    private final ElementsInteractionLoggerDeps sources;

    public ElementsInteractionLoggerFactory(Provider2 interactionSource, Provider2 viewSource, Provider2 trackerSource,
            Provider2 nodeSource, Provider2 flagSource, Provider2 clockSource, Provider2 dispatcherSource,
            Provider2 configSource) {
        this.sources = new ElementsInteractionLoggerDeps(interactionSource, viewSource, trackerSource, nodeSource,
                flagSource, clockSource, dispatcherSource, configSource);
    }

    public ElementsInteractionLogger create(InteractionLogger logger) {
        ElementsInteractionLoggerDeps s = sources;
        return new ElementsInteractionLogger((FlagReader) s.interactionSource.get(), (FlagReader) s.viewSource.get(),
                (FlagReader) s.trackerSource.get(), (FlagReader) s.configSource.get(), (Backend) s.flagSource.get(),
                logger, (ExtensionPayloadData) s.dispatcherSource.get(), (VisualElementContainer) s.nodeSource.get());
    }
}
