/*
 * Handles the links an ad web view's click tracking listener takes out of the web view: it reads a
 * link's parameters, parses intent: links, opens links in the app that handles them, and holds what
 * the listener needs to run a Play Store link as an inline install command (the executor, the
 * logger and the web view's config). enabled is the config's click tracking switch for taking links
 * out of the web view (interceptEnabled).
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

public final class PlayStoreLinkHandler {
    public final AdWebViewConfig config;
    public final InteractionLogger eventLogger;
    public final CommandExecutor executor;
    public final boolean enabled;

    public PlayStoreLinkHandler(AdWebViewConfig config, InteractionLogger eventLogger, CommandExecutor executor) {
        this.config = config;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.enabled = config.settingsCase == 48 && ((ClickTrackingSettings) config.settings).interceptEnabled;
    }

    /**
     * The named query parameter of the link; for an intent: link whose own query lacks it, the
     * parameter of the intent's data or the intent's string extra of that name. Null when none has
     * it.
     */
    public static String extractParameter(Uri url, Intent intent, String name) {
        String value = url.isHierarchical() ? url.getQueryParameter(name) : null;
        if (value == null && intent != null) {
            Uri data = intent.getData();
            if (data != null && data.isHierarchical()) {
                value = data.getQueryParameter(name);
            }
            if (value == null) {
                value = intent.getStringExtra(name);
            }
        }
        return value;
    }

    /** The intent an intent: link describes; null for another scheme or a link that doesn't parse. */
    public static Intent parseIntent(Uri url) {
        if (!"intent".equalsIgnoreCase(url.getScheme())) {
            return null;
        }
        try {
            return Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * Opens an http(s) link in the installed app that handles it, not in a browser; false when no
     * such app is installed.
     */
    public static boolean tryOpenApp(Context context, Uri url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens a link of another scheme (an intent: link as the intent it describes) outside the app; a
     * link that nothing handles is dropped. */
    public void openExternal(Context context, Uri url) {
        Intent intent = parseIntent(url);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, url);
        } else {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
