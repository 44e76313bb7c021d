/*
 * What the elements components of a host share: the logger of their failures (the component
 * disposer reads it), and, for ComponentSubscriber, the feature flags a new component state is
 * made under, the provider of the components' shared resources, the component config, the debug
 * switches, the holder of the debugger client's provider and the debug config. onMaterialized is
 * told when a materialization ends, on every path: the render sink's resolution ends there.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;

import javax.inject.Provider;

public final class ElementHost {
    public final ElementsLogger logger;
    public Object featureFlagsProvider;
    public Provider sharedResourcesProvider;
    public ComponentConfig config;
    public ElementDebugSettings authServiceProvider;
    /** A ProviderHolder of the debugger client. */
    public Object providerHolder;
    public Object debugConfig;

    public ElementHost(ElementsLogger logger) {
        this.logger = logger;
    }

    public void onMaterialized(RenderSink renderSink, TemplatePath descriptor, Component component,
            MaterializedContainer container, TemplatePath templatePath) {
        renderSink.endResolve();
    }
}
