package valrotix.mobilestream.extension.fema;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.plugin.util.HttpRequestHandler;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import valrotix.mobilestream.extension.mask.FemaImageCache;

@RunWith(RobolectricTestRunner.class)
public class FemaOfflineTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void networkBack() {
        HttpRequestHandler.answer = null;
    }

    // --- offline copies of requests

    private PluginCall call(String method, String url) {
        PluginCall call = new PluginCall();
        call.values.put("method", method);
        call.values.put("url", url);
        return call;
    }

    private Object request(PluginCall call, String answer) throws Exception {
        HttpRequestHandler.answer = answer == null ? null : new JSObject(answer);
        return OfflineCache.request(call, null, new Bridge(app));
    }

    @Test
    public void femaResponsesAreServedOfflineFromTheSavedCopy() throws Exception {
        String good = "{\"status\":200,\"data\":{\"title\":\"Prepare\"}}";
        PluginCall feed = call("GET", "https://www.fema.gov/feeds/callout-prepare");
        feed.values.put("params", new JSONObject("{\"lang\":\"en\"}"));
        assertEquals(good, request(feed, good).toString());

        Object offline = request(feed, null);
        assertTrue(offline instanceof JSObject);
        assertEquals(good, offline.toString());

        // the saved request is on record for a later refresh
        List<String[]> saved = FemaImageCache.loadRequests(
                Robolectric.buildService(OfflineSaveService.class).create().get());
        assertEquals(1, saved.size());
        assertArrayEquals(new String[]{"https://www.fema.gov/feeds/callout-prepare", "{\"lang\":\"en\"}"}, saved.get(0));
    }

    @Test
    public void onlyGoodPublicFemaAnswersAreSavedAndServed() throws Exception {
        String good = "{\"status\":200,\"data\":1}";
        PluginCall feed = call(null, "https://m.fema.gov/whats-new");
        request(feed, good);
        assertEquals(good, request(feed, "{\"status\":503}").toString());
        request(feed, "{\"status\":404}");
        assertEquals(good, request(feed, null).toString());

        // another parameter set, per-user URLs, other hosts and other methods are never saved
        PluginCall withParams = call("GET", "https://m.fema.gov/whats-new");
        withParams.values.put("params", new JSONObject("{\"page\":2}"));
        for (PluginCall other : new PluginCall[]{withParams,
                call("GET", "https://m.fema.gov/user?user_token=abc"),
                call("GET", "https://example.org/whats-new"),
                call("POST", "https://m.fema.gov/whats-new")}) {
            if (other != withParams) request(other, good);
            try {
                request(other, null);
                fail(other.getString("url"));
            } catch (IOException expected) {
                // the request's own failure
            }
        }
    }

    // --- cached images for the web view

    public static class Host {
        public final Context context;
        Host(Context context) { this.context = context; }
        public Context getContext() { return context; }
    }

    public static class Client {
        private final Object bridge;
        Client(Object bridge) { this.bridge = bridge; }
    }

    public static class WebViewClient extends Client {
        WebViewClient(Object bridge) { super(bridge); }
    }

    private static WebResourceRequest webRequest(String method, String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, m, args) ->
                        m.getName().equals("getMethod") ? method
                                : m.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    @Test
    public void savedFemaImagesAreServedToTheWebView() throws Exception {
        String url = "https://m.fema.gov/sites/default/files/flood.PNG?w=200";
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertTrue(FemaImageCache.writeFile(FemaImageCache.imageFile(app, url), png));
        WebViewClient client = new WebViewClient(new Host(app));

        WebResourceResponse served = ImageCache.intercept(client, null, webRequest("GET", url));
        assertEquals("image/png", served.getMimeType());
        assertEquals(200, served.getStatusCode());
        assertArrayEquals(png, FemaImageCache.readStream(served.getData()));

        WebResourceResponse earlier = new WebResourceResponse("text/html", "UTF-8", null);
        assertSame(earlier, ImageCache.intercept(client, earlier, webRequest("GET", url)));
        assertNull(ImageCache.intercept(client, null, webRequest("POST", url)));
        assertNull(ImageCache.intercept(client, null, webRequest("GET", "https://example.org/flood.png")));
        assertNull(ImageCache.intercept(client, null, webRequest("GET", "https://m.fema.gov/whats-new")));
        assertNull(ImageCache.intercept(new Host(app), null, webRequest("GET", url)));
    }

    // --- saving for offline use

    private String resultOfRun(String action) throws Exception {
        OfflineSaveService service = Robolectric.buildService(OfflineSaveService.class,
                new Intent(action)).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // the result is posted to the main looper, which Robolectric runs only when idled
        for (int wait = 0; wait < 200 && !shadowOf(service).isStoppedBySelf(); wait++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        return posted.get(posted.size() - 1).extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void savingWithoutConnectionOrSavedPagesReportsWhy() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertEquals("No connection. Content that was already saved is kept.",
                resultOfRun(OfflineSaveService.ACTION_SAVE_ALL));

        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        assertEquals("Nothing is saved yet. Use Save everything first.",
                resultOfRun(OfflineSaveService.ACTION_REFRESH));
    }

    @Test
    public void shortcutStartsTheSaveAndCloses() {
        Activity shortcut = Robolectric.buildActivity(OfflineShortcutActivity.class,
                new Intent(OfflineSaveService.ACTION_REFRESH)).create().get();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OfflineSaveService.ACTION_REFRESH, started.getAction());
        assertEquals(OfflineSaveService.class.getName(), started.getComponent().getClassName());
        assertEquals("Refreshing saved FEMA content.", ShadowToast.getTextOfLatestToast());
        assertTrue(shortcut.isFinishing());

        Robolectric.buildActivity(OfflineShortcutActivity.class, new Intent("other")).create();
        assertEquals(OfflineSaveService.ACTION_SAVE_ALL, shadowOf(app).getNextStartedService().getAction());
    }
}
