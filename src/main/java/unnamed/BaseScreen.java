/* A screen an endpoint handler shows: its fragment and the continuation token it was built with. */
package unnamed;

public abstract class BaseScreen {
    private final ContentItem fragment;
    private final Object token;

    protected BaseScreen(ContentItem fragment, Object token) {
        this.fragment = fragment;
        this.token = token;
    }

    public ContentItem getFragment() {
        return fragment;
    }

    public Object getToken() {
        return token;
    }
}
