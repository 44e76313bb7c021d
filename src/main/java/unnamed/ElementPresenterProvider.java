/*
 * Builds a new ElementPresenter on each get from the current activity and the injected providers.
 * The activity and the elements factory must both be present; otherwise get throws
 * IllegalStateException before settings, config or flags are resolved. The factory is wrapped in a
 * ComponentContext and the interaction providers are copied into a fresh InteractionDependencies.
 * Settings, converter config and flags are resolved here, while the block registry supplier is
 * passed on unresolved.
 */
package unnamed;

import android.app.Activity;

public final class ElementPresenterProvider
        implements ComponentFactory {

    private final ComponentProvider activityHolder;

    private final ComponentProvider elementsFactoryHolder;

    private final ComponentProvider optionsProvider;

    private final ComponentProvider dependencies;

    private final ComponentProvider configProvider;

    private final ComponentProvider flagsProvider;

    private final ComponentProvider contextProvider;

    public ElementPresenterProvider(ComponentProvider activityProvider, ComponentProvider elementsFactoryHolder,
                                                                ComponentProvider optionsProvider, ComponentProvider dependencies,
                                                                ComponentProvider configProvider, ComponentProvider flagsProvider,
                                                                ComponentProvider blockRegistryProviderSupplier) {
        this.activityHolder = activityProvider;
        this.elementsFactoryHolder = elementsFactoryHolder;
        this.optionsProvider = optionsProvider;
        this.dependencies = dependencies;
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
        // The block registry supplier is stored as contextProvider and handed to the presenter
        // unchanged.
        this.contextProvider = blockRegistryProviderSupplier;
    }

    @Override
    public final ElementPresenter get() {
        // The activity holder must be a ProvidedHolder wrapping an OptionalProvider; a null
        // instance means no activity and is rejected with a message.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityHolder).delegate).instance;

        if (activity == null) {
            IllegalStateException exception = new IllegalStateException("Attempted use of the activity when it is null");

            throw exception;
        }
        ElementsFactorySource factorySource = (ElementsFactorySource) this.elementsFactoryHolder;
        ProviderHolder2 factoryHolder = (ProviderHolder2) factorySource.factoryProvider;
        ComponentProvider factoryDelegate = factoryHolder.delegate;


        ElementsFactory elementsFactory;
        // Without a factory delegate no presenter can be built, and a bare IllegalStateException
        // is thrown below.
        if (factoryDelegate != null) {

            elementsFactory = (ElementsFactory) factoryDelegate.get();

            ComponentContext environment = new ComponentContext(elementsFactory);

            // The presenter reads its settings from this provider once, in its constructor.
            PresenterSettingsProvider settingsProvider = (PresenterSettingsProvider) this.optionsProvider.get();


            InteractionDependenciesFactory dependencies = (InteractionDependenciesFactory) this.dependencies;
            ComponentProvider h = dependencies.auxiliaryProvider;
            ComponentProvider g = dependencies.reporterProvider;
            ComponentProvider f = dependencies.calloutHandlerProvider;
            ComponentProvider e = dependencies.actionRunnerProvider;
            ComponentProvider d = dependencies.requestServiceProvider;
            ComponentProvider c = dependencies.dispatcherProvider;
            ComponentProvider b = dependencies.eventSinkProvider;
            ComponentProvider a = dependencies.environmentProvider;

            // Only provider references are copied here; the presenter resolves them when it binds.
            InteractionDependencies componentDependencies = new InteractionDependencies(a, b, c, d, e, f, g, h);


            ConverterConfig configuration = (ConverterConfig) this.configProvider.get();
            ComponentProvider flagsSource = this.flagsProvider;
            ComponentProvider registrySupplier = this.contextProvider;
            // flagsProvider must be a FlagsSupplier for this cast.
            ExperimentFlags flags = ((FlagsSupplier) flagsSource).get();
            return new ElementPresenter(activity, environment, settingsProvider, componentDependencies, configuration, flags, registrySupplier);

        }

        IllegalStateException missingFactory = new IllegalStateException();
        throw missingFactory;
    }
}
