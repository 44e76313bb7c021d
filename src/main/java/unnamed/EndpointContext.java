/*
 * The endpoint an element's section was opened with (its endpoint tag, or the bound data), and two
 * slots ElementPresenter leaves null.
 */
package unnamed;

public final class EndpointContext {
    public final Object endpoint;
    public final Object parent;
    public final Object extras;

    public EndpointContext(Object endpoint, Object parent, Object extras) {
        this.endpoint = endpoint;
        this.parent = parent;
        this.extras = extras;
    }
}
