/* The handler and the screen whose fragment a continued screen replaces. */
package unnamed;

public final class ScreenReplacer {
    public final BaseEndpointHandler handler;
    public final BaseScreen screen;

    public ScreenReplacer(BaseEndpointHandler handler, BaseScreen screen) {
        this.handler = handler;
        this.screen = screen;
    }
}
