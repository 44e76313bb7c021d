/*
 * Builds an AudioFocusController from seven providers, fetching each dependency at get() time, so
 * every call creates a new controller whose noisy receiver is already registered.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.concurrent.Executor;

public final class AudioFocusController_Factory
    implements Factory
{

    private final ComponentProvider contextProvider;
    private final ComponentProvider audioPlayerProvider;
    private final ComponentProvider playerConfigSupplierProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider eventBusProvider;
    private final ComponentProvider noisyReceiverProvider;
    private final ComponentProvider settingsProvider;

    public AudioFocusController_Factory(ComponentProvider componentProvider, ComponentProvider componentProvider1, ComponentProvider componentProvider2, ComponentProvider componentProvider3, ComponentProvider componentProvider4, ComponentProvider componentProvider5, ComponentProvider componentProvider6)
    {
        contextProvider = componentProvider;
        audioPlayerProvider = componentProvider1;
        playerConfigSupplierProvider = componentProvider2;
        executorProvider = componentProvider3;
        eventBusProvider = componentProvider4;
        noisyReceiverProvider = componentProvider5;
        settingsProvider = componentProvider6;
    }

    @Override
    public final AudioFocusController get()
    {
        // The context is read straight from the holder instead of through get(), so
        // contextProvider must be an AppComponent or the cast throws
        // ClassCastException.
        Context context = ((AppComponent)contextProvider).holder.context;
        AudioPlayer player = (AudioPlayer)audioPlayerProvider.get();
        PlayerConfigModel.PlayerConfigSupplier supplier = (PlayerConfigModel.PlayerConfigSupplier)playerConfigSupplierProvider.get();
        ComponentProvider delegate = ((ProviderHolder2)executorProvider).delegate;
        // The executor comes through a ProviderHolder2 whose delegate must be set before get() is
        // called; an unset delegate throws IllegalStateException.
        if (delegate == null)
        {
            throw new IllegalStateException();
        }
        Executor executor = (Executor)delegate.get();
        Scheduler eventBus = (Scheduler)eventBusProvider.get();
        // Only wrapped, not fetched: the controller calls get() on it only when the experiment
        // flag picks the injected receiver.
        ElementsTransformer noisy = ProviderHelper.lazy(noisyReceiverProvider);
        PlayerSettings settings = (PlayerSettings)settingsProvider.get();
        return new AudioFocusController(context, player, supplier, executor, eventBus, noisy, settings);
    }
}
