/*
 * The logger slot of a render context made with a converter config's default layout
 * (ElementPresenter): it keeps that layout.
 */
package unnamed;

public final class LayoutHandler {
    public final LayoutConfig defaultLayout;

    public LayoutHandler(LayoutConfig defaultLayout) {
        this.defaultLayout = defaultLayout;
    }
}
