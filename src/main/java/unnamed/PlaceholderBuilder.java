/*
 * Builds a PlaceholderSpec; it has no props.
 */
package unnamed;

public final class PlaceholderBuilder extends UiComponentBuilder {
    public PlaceholderBuilder(RenderContext renderContext, PlaceholderSpec spec) {
        super(renderContext, spec);
    }
}
