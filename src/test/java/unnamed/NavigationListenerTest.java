package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An ad web view's navigation: external schemes leave the web view; in the open-externally mode a
 * main-frame page of another host than the first page's is opened outside it with the first page's
 * click ids added, after the settings' command runs, while a page of the same host stays.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationListenerTest {
    private final List<PlayerConfigMessage> commands = new ArrayList<>();

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private NavigationListener listener(Activity activity, int mode) {
        NavigationSettings settings = (NavigationSettings) NavigationSettings.defaultInstance.newBuilderForType().build();
        settings.navigationMode = mode;
        settings.navigationCommand = PlayerConfigMessage.defaultInstance;
        settings.bitField0 = 0x20;
        AdWebViewConfig config = (AdWebViewConfig) AdWebViewConfig.defaultInstance.newBuilderForType().build();
        config.settingsCase = 62;
        config.settings = settings;
        CommandExecutor executor = (command, context) -> commands.add(command);
        return new NavigationListener(config, activity, () -> { }, InteractionLogger.DEFAULT,
                new ExperimentConfigHolder(null), executor);
    }

    @Test
    public void externalSchemeLeavesTheWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NavigationListener listener = listener(activity, 0);
        assertTrue(listener.shouldOverrideUrlLoading(null, request("tel:123", false)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:123", started.getDataString());
        assertFalse(listener.shouldOverrideUrlLoading(null, request("https://other.example/", true)));
    }

    @Test
    public void crossHostPageOpensOutsideWithTheClickIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NavigationListener listener = listener(activity, 3);
        listener.onPageUrl("https://ads.example/landing?gclid=abc&x=1");

        assertFalse(listener.shouldOverrideUrlLoading(null, request("https://ADS.example/next", true)));
        assertFalse(listener.shouldOverrideUrlLoading(null, request("https://shop.example/", false)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(listener.shouldOverrideUrlLoading(null, request("https://shop.example/p?a=1", true)));
        assertEquals(1, commands.size());
        assertSame(PlayerConfigMessage.defaultInstance, commands.get(0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://shop.example/p?a=1&gclid=abc", started.getDataString());
    }
}
