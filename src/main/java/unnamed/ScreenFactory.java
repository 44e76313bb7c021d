/*
 * Builds an endpoint handler's screens, each on a new content fragment: the loading screen with
 * the screen's arguments, the error screen, and a continued response screen with the previous
 * screen's arguments and token.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

public class ScreenFactory {
    public Screen buildScreen(int transitionType, Bundle arguments) {
        return new Screen(fragmentWith(arguments));
    }

    public ErrorScreen buildErrorScreen(UnpluggedError error) {
        return new ErrorScreen(new ContentItem(), error);
    }

    public BaseScreen buildContinuedScreen(EndpointResponse response, Object token, Bundle arguments) {
        return new ResponseScreen(fragmentWith(arguments), token);
    }

    private static ContentItem fragmentWith(Bundle arguments) {
        ContentItem fragment = new ContentItem();
        fragment.setArguments(arguments);
        return fragment;
    }
}
