/*
 * Has no screen of its own: it starts OfflineSaveService with REFRESH or SAVE_ALL, shows a short
 * toast and closes at once.
 */
package valrotix.mobilestream.extension.fema;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import valrotix.mobilestream.extension.mask.OfflineNotifications;

public final class OfflineShortcutActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any action other than REFRESH starts a full save.
        final boolean refresh = OfflineSaveService.ACTION_REFRESH.equals(getIntent() == null ? null : getIntent().getAction());
        final Intent service = new Intent(this, OfflineSaveService.class)
            .setAction(refresh ? OfflineSaveService.ACTION_REFRESH : OfflineSaveService.ACTION_SAVE_ALL);
        try {
            // If starting the service throws, the user gets a failure toast instead, and the
            // activity finishes in both cases.
            OfflineNotifications.startForegroundIntent(this, service);
            Toast.makeText(this, refresh ? "Refreshing saved FEMA content." : "Saving FEMA content for offline use.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Could not start saving content.", Toast.LENGTH_LONG).show();
        }
        finish();
    }
}
