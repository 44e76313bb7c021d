/* The fragment a navigator is to place in a container view (BaseEndpointHandler). */
package unnamed;

public final class ReplaceFragmentAction {
    public final Navigator navigator;
    public final ContentItem fragment;

    public ReplaceFragmentAction(Navigator navigator, ContentItem fragment) {
        this.navigator = navigator;
        this.fragment = fragment;
    }
}
