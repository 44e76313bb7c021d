/*
 * The player a RendererHost tells: placeholderView is the handler of its thread, the MessagePool
 * that MessageRecycler sends message 10 to.
 */
package unnamed;

public final class PlayerWrapper {
    public final Object placeholderView;

    public PlayerWrapper(Object placeholderView) {
        this.placeholderView = placeholderView;
    }
}
