/* The loading screen an endpoint handler shows while its endpoint loads. */
package unnamed;

public class Screen extends BaseScreen {
    public Screen(ContentItem fragment) {
        super(fragment, null);
    }
}
