package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCenterWebViewClientTest {
    private final List<Object> executed = new ArrayList<>();
    private final List<String> ticks = new ArrayList<>();
    private int dismissed;

    /** A client made as the program makes it: the factory's provider, then one per web view. */
    private AdCenterWebViewClient client(UseCaseConfig config) {
        AdListener listener = () -> dismissed++;
        CommandExecutor executor = (command, context) -> executed.add(command);
        AdCenterWebViewClientFactory factory = new AdCenterWebViewClientFactory(
                () -> CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                () -> EmptyCoroutineContext.INSTANCE, () -> executor, () -> listener, () -> null,
                () -> null, () -> Uri.parse("https://ads.example/center"), () -> ConfigState.INSTANCE,
                () -> null);
        TickLogger tickLogger = new TickLogger() {
            @Override public void logTick(String tickName) { ticks.add(tickName); }
            @Override public void logEvent(Enum event) { }
            @Override public void logActionInfo(com.google.protobuf.MessageLite actionInfo) { }
        };
        return ((AdCenterWebViewClientProvider) factory.get())
                .create(config, null, new InteractionLogger.None(), tickLogger);
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageMessageRunsTheCommandUnderItsKey() {
        PlayerConfigMessage command = new PlayerConfigMessage();
        UseCaseConfig config = new UseCaseConfig();
        config.messageCase = 57;
        config.messageValue = new MessageMap(Collections.singletonMap("open", command));
        AdCenterWebViewClient client = client(config);

        // EncodedMessage on the wire: key (field 1) "open".
        client.onPageLoadStarted(Base64.encodeToString(new byte[] {10, 4, 'o', 'p', 'e', 'n'}, Base64.NO_WRAP));
        client.onPageLoadStarted(Base64.encodeToString(new byte[] {10, 4, 's', 'h', 'u', 't'}, Base64.NO_WRAP));
        client.onPageLoadStarted("not base64 !");

        assertEquals(Collections.singletonList(command), executed);
    }

    @Test
    public void errorPageIsTakenOutOnceAndEndsTheAd() {
        UseCaseConfig config = new UseCaseConfig();
        config.configCase = 3;
        AdCenterWebViewClient client = client(config);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        assertFalse(client.shouldOverrideUrlLoading(webView, mainFrame("https://ads.example/center?error_type=5")));
        assertTrue(client.shouldOverrideUrlLoading(webView, mainFrame("https://ads.example/center?error_type=6")));
        assertEquals(List.of("gw_aier", "gw_ars"), ticks);
        assertEquals(1, dismissed);
        // One-shot until a new page starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, mainFrame("https://ads.example/center?error_type=6")));
        client.onPageStart();
        assertTrue(client.shouldOverrideUrlLoading(webView, mainFrame("https://ads.example/center?error_type=6")));
    }
}
