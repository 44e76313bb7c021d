/*
 * Runs the load life cycle of one endpoint's screen. onStart posts events and calls onLoading.
 * loadScreen builds a loading screen and places it according to the transition parameters in the
 * arguments. onResponse then swaps in the finished content, or showError swaps in an error screen.
 * Subclasses supply the refresh, the current screen, the task's disposable and the posted events.
 * The fields screen, errorScreen and currentFragment record which fragments belong to this
 * handler, and the fragment callbacks use them to cancel the task or to run a refresh later.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base handler which shows the response or the error associated with an endpoint.
 */
public abstract class BaseEndpointHandler implements FragmentCallbacks, EndpointCallbacks {
    public final ScreenFactory screenFactory;
    public final Navigator navigator;
    public final Bundle arguments;
    private final EndpointRegistry endpointRegistry;
    /**
     * Error screen last built by showError, cleared after a successful response; its fragment is
     * the one a new loading screen or response replaces.
     */
    private ErrorScreen errorScreen;
    /**
     * Loading screen built by loadScreen and nulled after a response or an error; while it is set,
     * loadScreen returns early without building another.
     */
    private Screen screen;
    /**
     * True from loadScreen until a response or an error; if a fragment starts in between, it is
     * turned into pendingRefresh.
     */
    private boolean loadStarted;
    /**
     * Set by onFragmentStarted and consumed by onFragmentViewCreated, but only for a fragment that
     * matches this handler.
     */
    private boolean pendingRefresh;
    /**
     * Fragment that was current when loadScreen took the type-1 container path;
     * matchesCurrentScreen still counts it as belonging to this handler.
     */
    private ContentItem currentFragment;
    /**
     * Saved by loadScreen and passed on to handleResponse when the non-continuation response
     * arrives.
     */
    private boolean initialLoad;
    public static final Logger logger = Logger.forEnclosingClass();

    protected BaseEndpointHandler(
            Navigator navigator,
            ScreenFactory screenFactory,
            EndpointRegistry endpointRegistry,
            Bundle arguments) {
        this.navigator = navigator;
        this.screenFactory = screenFactory;
        this.endpointRegistry = endpointRegistry;
        this.arguments = arguments;
    }

    /**
     * Returns whether or not the given fragment matches the current screen for this endpoint (one
     * of: currently loading, loaded successfully, loaded with error).
     */
    private boolean matchesCurrentScreen(ContentItem fragment) {
        ContentItem errorScreenFragment = null;
        if (errorScreen != null) {
            errorScreenFragment = errorScreen.getFragment();
        }
        ContentItem screenFragment = null;
        if (screen != null) {
            screenFragment = screen.getFragment();
        }
        BaseScreen baseScreen = getCurrentScreen();
        ContentItem currentScreenFragment = null;
        if (baseScreen != null) {
            currentScreenFragment = baseScreen.getFragment();
        }
        // Any of the four compared fragments may be null, but the argument must not be, since
        // equals is called on it; a fragment equal to none of them belongs elsewhere and the
        // callbacks ignore it.
        return fragment.equals(errorScreenFragment)
                || fragment.equals(screenFragment)
                || fragment.equals(currentScreenFragment)
                || fragment.equals(currentFragment);
    }

    protected ErrorScreen createErrorScreen(UnpluggedError error) {
        return screenFactory.buildErrorScreen(error);
    }

    /**
     * The int is the transition type read from the arguments, and it is 0 when no parameters are
     * present.
     */
    protected Screen createScreen(int param, Bundle screenArguments) {
        return screenFactory.buildScreen(param, screenArguments);
    }

    /** Allows retry after failure for the latest content. */
    @Override
    public final void onRetry() {
        // A retry runs only from an error screen that exists, is visible and is attached to a
        // context; every other state is logged and ignored.
        if (errorScreen == null) {
            logger.atSevere().log("Cannot retry, error screen is null.");
            return;
        }
        ContentItem errorFragment = errorScreen.getFragment();
        if (!errorFragment.isVisible()) {
            logger.atSevere().log("Cannot retry, error screen is not visible.");
            return;
        }
        if (errorFragment.getContext() == null) {
            logger.atSevere().log("Connot retry, error screen has null context.");
            return;
        }
        refresh(false);
    }

    @Override
    public final void onStart() {
        // Posts a type-0 state event, then the type-3 event, then calls onLoading, then posts the
        // type-4 event; createEvent decides what types 3 and 4 are.
        StateChangeEvent stateEvent = new StateChangeEvent(0);
        stateEvent.getClass().getSimpleName();
        AdEventDispatcher eventBus = navigator.eventBus;
        // Every post in this class takes the same steps: checkEvent, then execute a trace-wrapped
        // DispatchEventRunnable from the default source.
        eventBus.checkEvent(stateEvent);
        eventBus.execute(
                Tracing.wrap(new DispatchEventRunnable(eventBus, AdEventDispatcher.EVENT_SOURCE, stateEvent)),
                false);
        Object startEvent = createEvent(3);
        startEvent.getClass().getSimpleName();
        AdEventDispatcher startEventBus = navigator.eventBus;
        startEventBus.checkEvent(startEvent);
        startEventBus.execute(
                Tracing.wrap(
                        new DispatchEventRunnable(startEventBus, AdEventDispatcher.EVENT_SOURCE, startEvent)),
                false);
        onLoading();
        Object loadingEvent = createEvent(4);
        loadingEvent.getClass().getSimpleName();
        AdEventDispatcher loadingEventBus = navigator.eventBus;
        loadingEventBus.checkEvent(loadingEvent);
        loadingEventBus.execute(
                Tracing.wrap(
                        new DispatchEventRunnable(loadingEventBus, AdEventDispatcher.EVENT_SOURCE, loadingEvent)),
                false);
    }

    /**
     * Shows an error screen.
     *
     * @param error The error to show.
     */
    protected final void showError(Throwable error) {
        StateChangeEvent stateEvent = new StateChangeEvent(0);
        stateEvent.getClass().getSimpleName();
        AdEventDispatcher eventBus = navigator.eventBus;
        eventBus.checkEvent(stateEvent);
        eventBus.execute(
                Tracing.wrap(new DispatchEventRunnable(eventBus, AdEventDispatcher.EVENT_SOURCE, stateEvent)),
                false);
        // A handler that is not persistent is removed from the registry owner's active handlers
        // once it fails.
        if (!isPersistent()) {
            endpointRegistry.owner.activeHandlers.remove(this);
        }
        // The throwable is wrapped in an UnpluggedError, and this handler is set as the error
        // screen's listener so that onRetry here can reach refresh.
        errorScreen = createErrorScreen(new UnpluggedError(error));
        errorScreen.setListener(this);
        // If the subclass already reports this error screen as current, it is updated in place;
        // otherwise navigation puts it in place of the loading screen's fragment, or of nothing
        // when no loading screen exists.
        if (errorScreen == getCurrentScreen()) {
            errorScreen.show(error, null);
        } else {
            ContentItem screenFragment = null;
            if (screen != null) {
                screenFragment = screen.getFragment();
            }
            navigator.navigateTo(errorScreen.getFragment(), screenFragment, null, false);
        }
        // Clearing screen lets the next loadScreen build a fresh loading screen instead of
        // returning early.
        screen = null;
        loadStarted = false;
    }

    protected final void loadScreen(boolean initialLoad) {
        loadStarted = true;
        this.initialLoad = initialLoad;
        // The flags are set before this check, so even an initial load, or a load with a screen
        // already built, counts as started for onFragmentStarted.
        if (initialLoad || screen != null) {
            return;
        }
        Object loadEvent = createEvent(1);
        loadEvent.getClass().getSimpleName();
        AdEventDispatcher eventBus = navigator.eventBus;
        eventBus.checkEvent(loadEvent);
        eventBus.execute(
                Tracing.wrap(new DispatchEventRunnable(eventBus, AdEventDispatcher.EVENT_SOURCE, loadEvent)),
                false);
        Bundle screenArguments = arguments;
        // A missing or wrongly typed parcelable counts as no parameters and gives type 0.
        Parcelable parcelable = screenArguments.getParcelable("navigation_transition_params");
        NavigationTransitionParams transitionParams =
                parcelable instanceof NavigationTransitionParams
                        ? (NavigationTransitionParams) parcelable
                        : null;
        screen = createScreen(transitionParams == null ? 0 : transitionParams.a, screenArguments);
        // Captured so that the default path below shows the loading screen in place of a visible
        // error screen.
        ContentItem errorScreenFragment = null;
        if (errorScreen != null) {
            errorScreenFragment = errorScreen.getFragment();
        }
        Bundle bundle = arguments;
        Parcelable parcelable2 = bundle.getParcelable("navigation_transition_params");
        NavigationTransitionParams navigationTransitionParams2 =
                parcelable2 instanceof NavigationTransitionParams
                        ? (NavigationTransitionParams) parcelable2
                        : null;
        // Type 1 records the current fragment as this handler's own and attaches the loading
        // fragment to the container view found by that id; with no activity or no such view,
        // nothing is shown.
        if (navigationTransitionParams2 != null && navigationTransitionParams2.a == 1) {
            Navigator navigator = this.navigator;
            currentFragment = navigator.controller.getCurrentFragment();
            ContentItem fragment = screen.getFragment();
            Activity activity = navigator.activityHolder.activity;
            Optional ofNullable =
                    Optional.ofNullable(
                            activity == null
                                    ? null
                                    : (ViewGroup) activity.findViewById(2131428476));
            // Maps the view to its id, so from here the Optional holds an Integer.
            if (true == ofNullable.isPresent()) {
                ofNullable =
                        Optional.ofNullable(((ViewGroup) ofNullable.get()).getId());
            }
            ShowFragmentAction showFragmentAction = new ShowFragmentAction(navigator, fragment);
            if (true == ofNullable.isPresent()) {
                showFragmentAction.navigator.controller.attachToContainer(
                        ((Integer) ofNullable.get()).intValue(), showFragmentAction.fragment);
                return;
            }
            return;
        }
        Parcelable parcelable3 = bundle.getParcelable("navigation_transition_params");
        NavigationTransitionParams navigationTransitionParams3 =
                parcelable3 instanceof NavigationTransitionParams
                        ? (NavigationTransitionParams) parcelable3
                        : null;
        // Type 3 goes through showFragment; every other value, including no parameters, navigates
        // to the loading fragment in place of the error fragment.
        if (navigationTransitionParams3 != null && navigationTransitionParams3.a == 3) {
            navigator.showFragment(screen.getFragment(), true);
        } else {
            navigator.navigateTo(screen.getFragment(), null, errorScreenFragment, false);
        }
    }

    protected final void onResponse(EndpointResult result) {
        // A continuation leaves the load state alone: it builds a continued screen from the
        // current screen's token and arguments, using an empty Bundle when there are none, and
        // swaps the fragments.
        if (result.isContinuation()) {
            EndpointResponse response = (EndpointResponse) result.getValue();
            BaseScreen previousScreen = getCurrentScreen();
            if (previousScreen == null) {
                logger.atSevere().log(
                        "Cannot process timed continuation. No previous response screen was found.");
                return;
            }
            Bundle bundle =
                    Optional.ofNullable(previousScreen.getFragment().getArguments())
                            .orElse(new Bundle());
            Optional newScreen =
                    Optional.ofNullable(
                            screenFactory.buildContinuedScreen(
                                    response, previousScreen.getToken(), bundle));
            final ScreenReplacer screenUpdater = new ScreenReplacer(this, previousScreen);
            // When the factory returns null, nothing is replaced and the previous screen stays.
            if (true == newScreen.isPresent()) {
                ContentItem newFragment = ((BaseScreen) newScreen.get()).getFragment();
                screenUpdater.handler.navigator.controller.replaceFragment(
                        screenUpdater.screen.getFragment(), newFragment);
            }
            return;
        }
        EndpointResponse response = (EndpointResponse) result.getValue();
        // handleResponse runs before the type-2 event is posted and before the current screen is
        // read below.
        handleResponse(response, initialLoad, arguments);
        Object responseEvent = createEvent(2);
        responseEvent.getClass().getSimpleName();
        AdEventDispatcher eventBus = navigator.eventBus;
        eventBus.checkEvent(responseEvent);
        eventBus.execute(
                Tracing.wrap(
                        new DispatchEventRunnable(eventBus, AdEventDispatcher.EVENT_SOURCE, responseEvent)),
                false);
        BaseScreen baseScreen = getCurrentScreen();
        // Returning here leaves screen, errorScreen and loadStarted unchanged, and
        // onScreenReplaced is not called.
        if (baseScreen == null) {
            logger.atSevere().log("Cannot update UI, response screen is null.");
            return;
        }
        if (baseScreen instanceof ResponseScreen) {
            // Copies the response bytes into a ByteString for the interaction logger.
            byte[] bytes = response.getBytes();
            int length = bytes.length;
            InteractionLogger interactionLogger =
                    navigator.interactionLoggingProvider.getInteractionLogger();
            ByteString byteString;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty response maps to ByteString.EMPTY; for 12 bytes, checkRange(0, 12, 12)
                // passes and a 12-byte copy is wrapped, so later writes to the response array do
                // not reach the logger.
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    ByteString.checkRange(0, length, length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, 0, copy, 0, length);
                    byteString = new LiteralByteString(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError(
                        "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            interactionLogger.logScreenData(new ScreenTrackingData(byteString, null));
        }
        ContentItem currentScreenFragment = null;
        if (screen != null) {
            currentScreenFragment = screen.getFragment();
        }
        ContentItem errorScreenFragment = null;
        if (errorScreen != null) {
            errorScreenFragment = errorScreen.getFragment();
        }
        ContentItem currentFragment = navigator.controller.getCurrentFragment();
        // The content is placed only when no fragment is current, or when the current fragment's
        // activity exists and is not destroyed; otherwise placement is skipped but the state below
        // is still reset.
        if (!baseScreen.equals(currentFragment)
                && (currentFragment == null
                        || (currentFragment.getActivity() != null
                                && !currentFragment.getActivity().isDestroyed()))) {
            ContentItem fragment = baseScreen.getFragment();
            Bundle bundle = arguments;
            Parcelable parcelable2 = bundle.getParcelable("navigation_transition_params");
            NavigationTransitionParams navigationTransitionParams2 =
                    parcelable2 instanceof NavigationTransitionParams
                            ? (NavigationTransitionParams) parcelable2
                            : null;
            // Type 1 replaces the contents of the container view found by the first id, and type 3
            // uses a second view id; either does nothing when the activity or the view is missing.
            if (navigationTransitionParams2 != null && navigationTransitionParams2.a == 1) {
                Navigator navigator = this.navigator;
                Activity activity = navigator.activityHolder.activity;
                Optional ofNullable =
                        Optional.ofNullable(
                                activity == null
                                        ? null
                                        : (ViewGroup) activity.findViewById(2131428476));
                if (true == ofNullable.isPresent()) {
                    ofNullable =
                            Optional.ofNullable(((ViewGroup) ofNullable.get()).getId());
                }
                OpenFragmentAction openFragmentAction = new OpenFragmentAction(navigator, fragment);
                if (true == ofNullable.isPresent()) {
                    openFragmentAction.navigator.controller.replaceInContainer(
                            ((Integer) ofNullable.get()).intValue(), openFragmentAction.fragment);
                }
            } else {
                Parcelable parcelable3 = bundle.getParcelable("navigation_transition_params");
                NavigationTransitionParams navigationTransitionParams3 =
                        parcelable3 instanceof NavigationTransitionParams
                                ? (NavigationTransitionParams) parcelable3
                                : null;
                if (navigationTransitionParams3 != null && navigationTransitionParams3.a == 3) {
                    Navigator navigator2 = this.navigator;
                    Activity activity = navigator2.activityHolder.activity;
                    Optional ofNullable =
                            Optional.ofNullable(
                                    activity == null
                                            ? null
                                            : (ViewGroup) activity.findViewById(2131428936));
                    if (true == ofNullable.isPresent()) {
                        ofNullable =
                                Optional.ofNullable(((ViewGroup) ofNullable.get()).getId());
                    }
                    ReplaceFragmentAction replaceFragmentAction =
                            new ReplaceFragmentAction(navigator2, fragment);
                    if (true == ofNullable.isPresent()) {
                        replaceFragmentAction.navigator.controller.replaceInContainer(
                                ((Integer) ofNullable.get()).intValue(), replaceFragmentAction.fragment);
                    }
                } else {
                    // The default path shows the content in place of the loading and error
                    // fragments captured above.
                    navigator.navigateTo(fragment, currentScreenFragment, errorScreenFragment, false);
                }
            }
        }
        // Once both screens are cleared, matchesCurrentScreen knows only the current screen and
        // currentFragment, and the next loadScreen builds a new loading screen.
        screen = null;
        errorScreen = null;
        loadStarted = false;
        // onScreenReplaced runs before the type-5 event is posted.
        onScreenReplaced();
        Object replacedEvent = createEvent(5);
        replacedEvent.getClass().getSimpleName();
        AdEventDispatcher replacedEventBus = navigator.eventBus;
        replacedEventBus.checkEvent(replacedEvent);
        replacedEventBus.execute(
                Tracing.wrap(
                        new DispatchEventRunnable(replacedEventBus, AdEventDispatcher.EVENT_SOURCE, replacedEvent)),
                false);
    }

    /**
     * Invoked when a fragment started. If a load was started, a refresh is marked as pending. When
     * the fragment matches the current screen, the current task is disposed.
     */
    @Override
    public final void onFragmentStarted(ContentItem fragment) {
        // A load still running when a fragment starts becomes a pending refresh, which
        // onFragmentViewCreated runs later.
        if (loadStarted) {
            pendingRefresh = true;
            loadStarted = false;
        }
        if (matchesCurrentScreen(fragment)) {
            // The cast requires the disposable to be an AtomicReference; disposing it ends the
            // current task for this handler's fragment.
            Disposable disposable = getDisposable();
            if (disposable != null) {
                RxDisposableHelper.b((AtomicReference) disposable);
            }
        }
    }

    /** Performs the refresh of the given fragment with a possible delay before loading. */
    @Override
    public final void refreshForFragment(ContentItem fragment, boolean delay) {
        // Unattached fragments are logged and skipped, and fragments that do not match are
        // silently ignored.
        if (fragment.getContext() == null) {
            logger.atWarning().log("Cannot refresh fragment, it is not attached.");
            return;
        }
        if (matchesCurrentScreen(fragment)) {
            refresh(delay);
        }
    }

    /**
     * Invoked when the fragment view has been created. If a refresh is pending and the fragment
     * matches the current screen, the fragment is refreshed.
     */
    @Override
    public final void onFragmentViewCreated(ContentItem fragment) {
        if (pendingRefresh) {
            if (matchesCurrentScreen(fragment)) {
                // The flag is cleared only by a matching fragment, so views created for other
                // fragments leave the refresh pending.
                pendingRefresh = false;
                // refreshForFragment checks attachment again, so if this fragment has no context
                // the pending refresh is dropped without running.
                refreshForFragment(fragment, false);
            }
        }
    }

    @Override
    public final boolean onFragmentBackPressed(ContentItem fragment) {
        // The back press is reported as handled only for this handler's fragments, after their
        // task is disposed.
        if (matchesCurrentScreen(fragment)) {
            Disposable disposable = getDisposable();
            if (disposable != null) {
                RxDisposableHelper.b((AtomicReference) disposable);
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes the screen.
     *
     * @param delay Whether or not to apply a delay before the load is really done.
     */
    protected abstract void refresh(boolean delay);

    /**
     * Returns the {@link Disposable} for the current task.
     */
    protected abstract Disposable getDisposable();

    /**
     * Screen now shown for this endpoint, or null; matchesCurrentScreen, showError and onResponse
     * all read it.
     */
    protected abstract BaseScreen getCurrentScreen();

    /**
     * Invoked when a new valid response is ready to update the UI.
     *
     * @param response The response containing the page data.
     * @param initialLoad Whether or not it is an initial load.
     * @param screenArguments The arguments of the screen.
     */
    protected abstract void handleResponse(
            EndpointResponse response, boolean initialLoad, Bundle screenArguments);

    /**
     * Called with types 1 to 5 from loadScreen, onResponse and onStart; the type-0 state event is
     * built directly, not through this method.
     */
    protected abstract Object createEvent(int eventType);

    /** Invoked when the screen content is replaced with the latest content. */
    protected abstract void onScreenReplaced();

    /** Invoked when the screen content is loading. */
    protected abstract void onLoading();
}
