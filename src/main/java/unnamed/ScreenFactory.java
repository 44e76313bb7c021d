/*
 * Builds an endpoint handler's screens, each on a new content fragment: the loading screen (a
 * progress frame) with the screen's arguments, the error screen (the error and a retry), and a continued response screen with the previous
 * screen's arguments and token.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

public class ScreenFactory {
    public Screen buildScreen(int transitionType, Bundle arguments) {
        ContentItem fragment = new ContentItem(R.layout.loading_frame_progress);
        fragment.setArguments(arguments);
        return new Screen(fragment);
    }

    public ErrorScreen buildErrorScreen(UnpluggedError error) {
        ErrorScreenFragment fragment = new ErrorScreenFragment();
        ErrorScreen screen = new ErrorScreen(fragment, error);
        fragment.screen = screen;
        return screen;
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
