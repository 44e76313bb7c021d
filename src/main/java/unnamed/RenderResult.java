/*
 * What rendering an element gives (ComponentSubscriber emits it; ElementsSurfaceFactory returns
 * its renderer's): the materialized container (null when wrapping the native result failed), the
 * materialization result, the element's state (null with tracking off) and the versioned template
 * URI (null without version maps).
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.MaterializationResult;

public final class RenderResult {
    /** A MaterializedContainer. */
    public final Object container;
    public final MaterializationResult materializationResult;
    public final ElementState elementState;
    public final String versionedTemplateUri;

    public RenderResult(Object container, MaterializationResult materializationResult,
            ElementState elementState, String versionedTemplateUri) {
        this.container = container;
        this.materializationResult = materializationResult;
        this.elementState = elementState;
        this.versionedTemplateUri = versionedTemplateUri;
    }
}
