/*
 * The binding of an ElementsInteractionLoggerFactory: the eight sources it is made with, in the
 * order its users name them; get makes a factory over them (ElementsDialogPresenterFactory reads
 * the sources and makes it inline).
 */
package unnamed;

public final class ElementsInteractionLoggerDeps implements Provider2 {
    public final Provider2 interactionSource;
    public final Provider2 viewSource;
    public final Provider2 trackerSource;
    public final Provider2 nodeSource;
    public final Provider2 flagSource;
    public final Provider2 clockSource;
    public final Provider2 dispatcherSource;
    public final Provider2 configSource;

    public ElementsInteractionLoggerDeps(Provider2 interactionSource, Provider2 viewSource, Provider2 trackerSource,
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

    @Override
    public Object get() {
        return new ElementsInteractionLoggerFactory(interactionSource, viewSource, trackerSource, nodeSource, flagSource,
                clockSource, dispatcherSource, configSource);
    }
}
