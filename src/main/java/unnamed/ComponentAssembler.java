/*
 * Builds a CollectionComponent: its content is required (bit 0); addChild attaches the element
 * actions and state binder the collection adds.
 */
package unnamed;

public final class ComponentAssembler extends UiComponentBuilder {
    public final CollectionComponent builder;

    public ComponentAssembler(RenderContext renderContext, CollectionComponent builder) {
        super(renderContext, builder, "content");
        this.builder = builder;
    }

    public void addChild(Object child) {
        builder.attachments.add(child);
    }

    /*
     * The build's closing steps after the props are checked. The props are written straight into
     * the component, so none of them has anything left to do.
     */
    public void prepare() {
    }

    public void seal() {
    }

    public void finish() {
    }
}
