/*
 * Consumer that attaches an InteractionLoggingScreen to a fixed Intent. The screen goes into a new
 * Bundle under "interaction_screen_extra", and that Bundle is added to the intent as
 * "interaction_screen_bundle_extra".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class InteractionScreenIntentWriter implements Consumer {
    public final Intent intent;

    public InteractionScreenIntentWriter(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) {
        InteractionLoggingScreen screen = (InteractionLoggingScreen) obj;
        int i = InteractionScreenHelper.NONE;
        // A null screen leaves the intent untouched, and each non-null call replaces the bundle
        // extra written by an earlier call.
        if (screen != null) {
            Intent intent = this.intent;
            Bundle bundle = new Bundle();
            bundle.putParcelable("interaction_screen_extra", screen);
            intent.putExtra("interaction_screen_bundle_extra", bundle);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
