/*
 * Holds the state and collaborators used for autoplay at the end of playback;
 * AutoplayController_Factory wires its event sources to the consumer classes that update isBusy
 * and isRemote.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AutoplayController
{

    /**
     * Holds every subscription the factory makes; it is empty until the factory wires the streams.
     */
    final SubscriptionList disposables = new SubscriptionList(0);
    protected final AutoplayCommands autoplayCommands;
    public final PlayerEvents playerEvents;
    protected final ElementsTransformer autoplayState;
    public final Executor executor;
    protected final Provider stateProvider;
    final Source playbackEvents;
    final Source loadEvents;
    final Source stateEvents;
    public final AutoplaySettings settings;
    public final Source errorEvents;
    /**
     * Volatile, so a write from the settings stream is visible to the ENDED handler even when it
     * runs on another thread.
     */
    public volatile boolean isRemote;
    /**
     * Not volatile; set true by load-start and loading-state events and cleared by each
     * LoadRequest on loadEvents.
     */
    public boolean isBusy;

    public AutoplayController(AutoplayCommands autoplaycommands, PlayerEvents playerevents, ElementsTransformer elementstransformer, Executor executor1, Provider provider, Source source, Source source1, Source source2, AutoplaySettings autoplaysettings, 
            Source source3)
    {
        autoplayCommands = autoplaycommands;
        playerEvents = playerevents;
        autoplayState = elementstransformer;
        executor = executor1;
        stateProvider = provider;
        playbackEvents = source;
        loadEvents = source1;
        stateEvents = source2;
        settings = autoplaysettings;
        errorEvents = source3;
    }
}
