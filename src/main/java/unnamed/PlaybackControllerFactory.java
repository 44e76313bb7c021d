/*
 * Builds a new PlaybackController on every get() call, pulling each constructor argument from its
 * own provider, so no controller is shared between calls. Most values come from get(). Mode and
 * the start descriptor are read straight from the instance field of an OptionalProvider, so those
 * two providers must be of that type. The field names do not match what the providers supply:
 * viewModelProvider yields the Clock3 and clockProvider the ExperimentValues. The arguments are passed
 * in the constructor's order, so swapping providers at the wiring site changes which value lands
 * in which parameter.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackControllerFactory implements Factory {
    private final ComponentProvider viewModelProvider;
    private final ComponentProvider clockProvider;
    private final ComponentProvider schedulerProvider;
    private final ComponentProvider dispatcherProvider;
    private final ComponentProvider modeProvider;
    private final ComponentProvider descriptorProvider;
    private final ComponentProvider playerResponseProvider;
    private final ComponentProvider dependencyProviderA;
    private final ComponentProvider dependencyProviderB;
    private final ComponentProvider dependencyProviderC;
    private final ComponentProvider dependencyProviderD;
    private final ComponentProvider dependencyProviderE;
    private final ComponentProvider experimentProvider;

    public PlaybackControllerFactory(ComponentProvider viewModelProvider,
                                     ComponentProvider clockProvider,
                                     ComponentProvider schedulerProvider,
                                     ComponentProvider dispatcherProvider,
                                     ComponentProvider modeProvider,
                                     ComponentProvider descriptorProvider,
                                     ComponentProvider playerResponseProvider,
                                     ComponentProvider dependencyProviderA,
                                     ComponentProvider dependencyProviderB,
                                     ComponentProvider dependencyProviderC,
                                     ComponentProvider dependencyProviderD,
                                     ComponentProvider dependencyProviderE,
                                     ComponentProvider experimentProvider) {
        this.viewModelProvider = viewModelProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.modeProvider = modeProvider;
        this.descriptorProvider = descriptorProvider;
        this.playerResponseProvider = playerResponseProvider;
        this.dependencyProviderA = dependencyProviderA;
        this.dependencyProviderB = dependencyProviderB;
        this.dependencyProviderC = dependencyProviderC;
        this.dependencyProviderD = dependencyProviderD;
        this.dependencyProviderE = dependencyProviderE;
        this.experimentProvider = experimentProvider;
    }

    @Override
    public Object get() {
        Clock3 clock =
                (Clock3) (viewModelProvider.get());
        ExperimentValues feature =
                (ExperimentValues) (clockProvider.get());
        HostContext scheduler =
                (HostContext) (schedulerProvider.get());
        CueRangeManager dispatcher =
                (CueRangeManager) (dispatcherProvider.get());
        // Unboxing throws NullPointerException if the optional instance is null, and the cast
        // throws ClassCastException if modeProvider is not an OptionalProvider.
        int mode =
                (Integer) ((OptionalProvider) modeProvider).instance;
        // The descriptor may be null; UpdateTask then leaves the ad config unset and treats the ad
        // path as ineligible unless mode 1 or another rule applies.
        Object descriptorRaw =
                ((OptionalProvider) descriptorProvider).instance;
        ComponentProvider psp =
                playerResponseProvider;
        PlaybackStartDescriptor descriptor =
                (PlaybackStartDescriptor) descriptorRaw;
        StateSupplier playerResponseSupplier =
                (StateSupplier) psp.get();
        Source dependencyA =
                (Source) dependencyProviderA.get();
        Source dependencyB =
                (Source) dependencyProviderB.get();
        Source dependencyC =
                (Source) dependencyProviderC.get();
        Source dependencyD =
                (Source) dependencyProviderD.get();
        Source dependencyE =
                (Source) dependencyProviderE.get();
        ExperimentFlags experimentContext =
                (ExperimentFlags) experimentProvider.get();
        // The scheduler is passed as it is; the controller wraps it in its own TaskHandle, so each
        // controller has its own pending booking.
        return new PlaybackController(
                clock,
                feature,
                scheduler,
                dispatcher,
                mode,
                descriptor,
                playerResponseSupplier,
                dependencyA,
                dependencyB,
                dependencyC,
                dependencyD,
                dependencyE,
                experimentContext
        );
    }
}
