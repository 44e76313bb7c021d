/*
 * Builds an AutoplayController and subscribes it to six event streams, each through a
 * DisposableRef whose error handler rethrows and whose completion does nothing. Subscriptions are
 * made in a fixed order, and each one is added to the controller's disposables only after
 * subscribe returns. If one subscribe fails, the earlier ones stay registered and no controller is
 * returned. The state machine is wrapped lazily and the params provider is passed unopened, so
 * neither is resolved until autoplay actually runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AutoplayController_Factory
    implements Factory
{

    private final ComponentProvider commandsProvider;
    private final ComponentProvider playerEventsProvider;
    private final ComponentProvider autoplayStateProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider stateProvider;
    private final ComponentProvider playbackEventsProvider;
    private final ComponentProvider loadEventsProvider;
    private final ComponentProvider stateEventsProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider errorEventsProvider;

    public AutoplayController_Factory(ComponentProvider componentProvider, ComponentProvider componentProvider1, ComponentProvider componentProvider2, ComponentProvider componentProvider3, ComponentProvider componentProvider4, ComponentProvider componentProvider5, ComponentProvider componentProvider6, ComponentProvider componentProvider7, ComponentProvider componentProvider8, ComponentProvider componentProvider9)
    {
        commandsProvider = componentProvider;
        playerEventsProvider = componentProvider1;
        autoplayStateProvider = componentProvider2;
        executorProvider = componentProvider3;
        stateProvider = componentProvider4;
        playbackEventsProvider = componentProvider5;
        loadEventsProvider = componentProvider6;
        stateEventsProvider = componentProvider7;
        settingsProvider = componentProvider8;
        errorEventsProvider = componentProvider9;
    }

    @Override
    public final Object get()
    {
        AutoplayCommands commands = (AutoplayCommands)commandsProvider.get();
        PlayerEvents playerEvents = (PlayerEvents)playerEventsProvider.get();
        // Wrapped, not fetched, so the state machine is first built when an ENDED event or a
        // StateChangeRunnable calls get().
        ElementsTransformer autoplayState = ProviderHelper.lazy(autoplayStateProvider);
        Executor executor = (Executor)executorProvider.get();
        Source playbackEvents = (Source)playbackEventsProvider.get();
        Source loadEvents = (Source)loadEventsProvider.get();
        Source stateEvents = (Source)stateEventsProvider.get();
        AutoplaySettings settings = (AutoplaySettings)settingsProvider.get();
        Source errorEvents = (Source)errorEventsProvider.get();
        // stateProvider is passed as the provider itself; PlaybackEndedConsumer later casts it to
        // AutoplayParamsProvider.
        AutoplayController controller = new AutoplayController(commands, playerEvents, autoplayState, executor, stateProvider, playbackEvents, loadEvents, stateEvents, settings, errorEvents);
        SubscriptionList disposables = controller.disposables;
        // Subscribe only once per controller.
        if (disposables.size() == 0)
        {
            Source playerSource = controller.playerEvents.source;
            PlaybackEndedConsumer endedConsumer = new PlaybackEndedConsumer(controller);
            // Only the ended handler is tagged, with "AC", before it is wrapped.
            TaggedSubscriber taggedSubscriber = new TaggedSubscriber(endedConsumer, "AC");
            ErrorThrowingConsumer endedErrors = new ErrorThrowingConsumer();
            // One empty completion action is shared by all six subscribers.
            CompletionAction onComplete = RxFunctions.EMPTY_ACTION;
            DisposableRef endedSubscriber = new DisposableRef(taggedSubscriber, endedErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                playerSource.subscribe(endedSubscriber);
            }
            catch (NullPointerException e)
            {
                // A NullPointerException from subscribe passes through unchanged.
                throw e;
            }
            catch (Throwable e)
            {
                // Only a NullPointerException may escape a subscribe call.
                ErrorReporter.report(e);
                // Any other failure is sent both to ErrorReporter and to RxPlugins, then rethrown
                // as a NullPointerException that carries it as its cause.
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Added only after subscribe succeeds, so the list holds only subscriptions that were
            // actually made.
            disposables.add(endedSubscriber);

            // LoadRequest items on loadEvents clear isBusy.
            Source loadSource = controller.loadEvents;
            ResetLoadingConsumer resetConsumer = new ResetLoadingConsumer(controller);
            ErrorThrowingConsumer resetErrors = new ErrorThrowingConsumer();
            DisposableRef resetSubscriber = new DisposableRef(resetConsumer, resetErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                loadSource.subscribe(resetSubscriber);
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e);
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            controller.disposables.add(resetSubscriber);

            // Items on playbackEvents are LoadRequests too; a loading state of 3 sets isBusy.
            Source playbackSource = controller.playbackEvents;
            LoadingStateConsumer loadingConsumer = new LoadingStateConsumer(controller);
            ErrorThrowingConsumer loadingErrors = new ErrorThrowingConsumer();
            DisposableRef loadingSubscriber = new DisposableRef(loadingConsumer, loadingErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                playbackSource.subscribe(loadingSubscriber);
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e);
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            controller.disposables.add(loadingSubscriber);

            // LoadStartEvent items on stateEvents set isBusy, which the ended handler checks
            // first.
            Source stateSource = controller.stateEvents;
            SetLoadingConsumer setConsumer = new SetLoadingConsumer(controller);
            ErrorThrowingConsumer setErrors = new ErrorThrowingConsumer();
            DisposableRef setSubscriber = new DisposableRef(setConsumer, setErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                stateSource.subscribe(setSubscriber);
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e);
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            controller.disposables.add(setSubscriber);

            // Unlike the other sources, the settings stream is wrapped and subscribed through a
            // ForwardingObserver; it feeds isRemote.
            ObservableSink stateStream = controller.settings.observable;
            ObservableWrapper observableWrapper = new ObservableWrapper(stateStream);
            Function3 assemblyHook = RxPlugins.onAssemblyHook;
            RemoteFlagConsumer remoteConsumer = new RemoteFlagConsumer(controller);
            ErrorThrowingConsumer remoteErrors = new ErrorThrowingConsumer();
            DisposableRef remoteSubscriber = new DisposableRef(remoteConsumer, remoteErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                ForwardingObserver forwardingObserver = new ForwardingObserver(remoteSubscriber);
                observableWrapper.source.subscribe(forwardingObserver);
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e);
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            controller.disposables.add(remoteSubscriber);

            // Error events are consumed and dropped; only a failure of the stream itself reaches
            // ErrorThrowingConsumer and is rethrown.
            Source errorSource = controller.errorEvents;
            IgnoringConsumer ignoringConsumer = new IgnoringConsumer();
            ErrorThrowingConsumer ignoringErrors = new ErrorThrowingConsumer();
            DisposableRef ignoringSubscriber = new DisposableRef(ignoringConsumer, ignoringErrors, onComplete);
            try
            {
                SubscribeHook subscribeHook = RxPlugins.onSubscribeHook;
                errorSource.subscribe(ignoringSubscriber);
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                ErrorReporter.report(e);
                RxPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            controller.disposables.add(ignoringSubscriber);
        }
        // Returned with all six subscriptions recorded in disposables.
        return controller;
    }
}
