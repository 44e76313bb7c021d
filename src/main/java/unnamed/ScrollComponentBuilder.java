/*
 * Builds a ScrollProps content: its children (bit 0) and its offsets (bit 1) are required.
 */
package unnamed;

public final class ScrollComponentBuilder extends UiComponentBuilder {
    public final ScrollProps props;

    public ScrollComponentBuilder(RenderContext renderContext, ScrollProps props) {
        super(renderContext, props, "children", "offsets");
        this.props = props;
    }
}
