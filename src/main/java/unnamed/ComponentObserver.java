/*
 * Watches the Component that ComponentSubscriber created for an element: it links the component to
 * the host, the conversion session, the render sink, the template (its uri and path), the
 * subscription's emitter, the element's debug state and the render context whose materialization
 * count it advances. lastMaterialization is the number of the last result emitted; only newer ones
 * are emitted, under this observer's lock.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

public final class ComponentObserver
        extends com.google.android.libraries.elements.interfaces.ComponentObserver {
    public final ElementHost elementHost;
    public final ConversionContext session;
    public final RenderSink renderSink;
    public final String templateUri;
    public final TemplatePath templatePath;
    public final Component component;
    public final DisposableRef disposableRef;
    public final ElementState elementState;
    public final RenderContext renderContext;
    public int lastMaterialization;

    public ComponentObserver(ElementHost elementHost, ConversionContext session, RenderSink renderSink,
            String templateUri, Component component, DisposableRef disposableRef,
            ElementState elementState, RenderContext renderContext) {
        this.elementHost = elementHost;
        this.session = session;
        this.renderSink = renderSink;
        this.templateUri = templateUri;
        this.templatePath = TemplatePath.of(templateUri);
        this.component = component;
        this.disposableRef = disposableRef;
        this.elementState = elementState;
        this.renderContext = renderContext;
    }
}
