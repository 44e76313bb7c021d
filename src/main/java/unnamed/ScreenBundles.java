/*
 * Reads back the interaction logging screen that a notification's intent carries (its screen
 * bundle, under "interaction_screen_extra", as InteractionScreenIntentWriter puts it): null for no
 * bundle or no screen in it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class ScreenBundles {
    private ScreenBundles() {
    }

    public static InteractionLoggingScreen fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (InteractionLoggingScreen) bundle.getParcelable("interaction_screen_extra");
    }
}
