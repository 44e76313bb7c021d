/* The screen showing an endpoint's response; its response bytes go to the interaction logger. */
package unnamed;

public class ResponseScreen extends BaseScreen {
    public ResponseScreen(ContentItem fragment, Object token) {
        super(fragment, token);
    }
}
