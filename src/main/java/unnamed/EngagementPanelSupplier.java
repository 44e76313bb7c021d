/*
 * Builds a new ListContent for the panel on every call to get. It takes the panel's context,
 * button handler, environment and animator, creates a fresh PanelDelegate, and resolves every
 * other dependency from the panel's ListContentFactory providers. The provider fields are cast to
 * concrete factory and holder types, so a factory wired with other provider classes fails with
 * ClassCastException. Two scoped delegates must already be set: if the command resolver or
 * component factory delegate is null, no content is built and IllegalStateException is thrown.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class EngagementPanelSupplier implements Supplier {
    public final PanelController panel;

    public EngagementPanelSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        PanelDelegateFactory delegateFactory = panel.delegateFactory;
        ListContentFactory factory = panel.listContentFactory;
        Provider provider = factory.presenterConfigProvider;
        Context context = panel.requireContext();
        ButtonHandler buttonHandler = panel.buttonHandler;
        PanelEnvironment environment = panel.environment;
        // A new delegate bound to this panel is made on every call and passed into the
        // ListContent.
        PanelDelegate delegate = delegateFactory.create(environment, buttonHandler, panel);
        Object listModel = factory.listModelProvider.get();
        PresenterConfigProvider configProvider = (PresenterConfigProvider) provider;
        DefaultConfigFactory defaults = (DefaultConfigFactory) configProvider.defaultFactory;
        RenderingConfig renderingConfig = ((RenderingConfigFactory) defaults.renderingConfigFactory).get();
        ScrollConfig scrollConfig = ((ScrollConfigFactory) defaults.scrollConfigFactory).get();
        LayoutConfig layoutConfig = ((LayoutConfigFactory) defaults.layoutConfigFactory).get();
        ElementsConfig elementsConfig = ((ElementsConfigFactory) defaults.elementsConfigFactory).get();
        // The default presenter config is assembled from the rendering, scroll, layout and
        // elements configs, each obtained fresh from its own factory.
        DefaultPresenterConfig defaultConfig = new DefaultPresenterConfig(renderingConfig, scrollConfig, layoutConfig, elementsConfig);
        PresenterConfig presenterConfig = (PresenterConfig) Optional.of(((OverrideProvider) configProvider.override).provider.get()).orElse(defaultConfig);
        Objects.requireNonNull(presenterConfig);
        Provider provider2 = factory.playerConfigProvider;
        Object obj2 = factory.sectionStoreProvider.get();
        PlayerConfig playerConfig = ((PlayerConfigFactory) provider2).get();
        ElementsTransformer transformer = ProviderHelper.lazy(((LazyProviderHolder) factory.elementsTransformerProvider).provider);
        Objects.requireNonNull(transformer);
        Provider2 resolverDelegate = ((ProviderHolder2) factory.commandResolverProvider).delegate;
        // A null delegate means the scoped binding is not set, and control falls through to the
        // IllegalStateException at the end.
        if (resolverDelegate != null) {
            CommandRouter commandResolver = (CommandRouter) resolverDelegate.get();
            Objects.requireNonNull(commandResolver);
            RenderContext renderContext = (RenderContext) ((OptionalProvider) factory.renderContextProvider).instance;
            Objects.requireNonNull(renderContext);
            Provider2 componentDelegate = ((ProviderHolder2) factory.componentFactoryProvider).delegate;
            if (componentDelegate != null) {
                PanelAnimator panelAnimator = panel.panelAnimator;
                ComponentFactory componentFactory = (ComponentFactory) componentDelegate.get();
                Objects.requireNonNull(componentFactory);
                PanelConfig panelConfig = ((PanelConfigFactory) factory.panelConfigProvider).get();
                LoggingConfig loggingConfig = ((LoggingConfigFactory) factory.loggingConfigProvider).get();
                ElementPresenter elementPresenter = ((ElementPresenterProvider) factory.elementPresenterProvider).get();
                ExecutorPresenter executorPresenter = ((ExecutorPresenterProvider) factory.executorPresenterProvider).get();
                // The context is null-checked last, after all providers have run, so a missing
                // context fails only after they have been resolved.
                Objects.requireNonNull(context);
                return new ListContent((ListModel) listModel, presenterConfig, (SectionStore) obj2, playerConfig, transformer, commandResolver, renderContext, componentFactory, panelConfig, loggingConfig, elementPresenter, executorPresenter, context, buttonHandler, environment, delegate, panel, panelAnimator);
            }
        }
        throw new IllegalStateException();
    }
}
