package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.widget.RecordingModuleView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first screen of the started main activity: the home browse request goes to the stand-in API
 * server, and the main content shows the page it answers from its catalog, or the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBrowseTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationStartTest.installGmsCore(app);
        this.server = ApiServer.start(app.getString(R.string.api_server_url));
    }

    @After
    public void stopServer() {
        this.server.close();
    }

    private void start() {
        this.main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main thread until the main content shows what test asks for (10 s at most). */
    private void waitFor(Predicate<List<View>> test) throws InterruptedException {
        for (int i = 0; i < 500 && !test.test(shown()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        collect(this.main.findViewById(2131428850), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        // The recording module and the fast switching tiles are looked into by their own test.
        if (view instanceof ViewGroup && !(view instanceof RecordingModuleView) && !(view instanceof UnpluggedTenxView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shown()) {
            if (view instanceof TextView && !(view instanceof Button)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private List<String> homePage() throws Exception {
        List<String> titles = new ArrayList<>();
        JSONArray sections = this.server.catalog.getJSONObject("pages").getJSONObject("FEhome").getJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            titles.add(sections.getJSONObject(i).getString("title"));
            JSONArray items = sections.getJSONObject(i).has("deferred") || sections.getJSONObject(i).has("live")
                    ? new JSONArray() : sections.getJSONObject(i).getJSONArray("items");
            for (int j = 0; j < items.length(); j++) {
                // A template item's text is held by its element, not shown as a title.
                JSONObject item = this.server.catalog.getJSONObject("items").getJSONObject(items.getString(j));
                if (!item.has("template")) {
                    titles.add(item.getString("title"));
                }
            }
        }
        return titles;
    }

    @Test
    public void theHomePageOfTheCatalogIsShownWithItsThumbnails() throws Exception {
        start();
        List<String> expected = homePage();
        waitFor(views -> texts().equals(expected) && views.stream()
                .allMatch(view -> !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null));
        assertEquals(expected, texts());
        long thumbnails = shown().stream().filter(view -> view instanceof ImageView).count();
        // One thumbnail an item: all but the sections' titles.
        assertEquals(expected.size() - this.server.catalog.getJSONObject("pages").getJSONObject("FEhome").getJSONArray("sections").length(), thumbnails);
        for (View view : shown()) {
            if (view instanceof ImageView) {
                assertNotNull(((ImageView) view).getDrawable());
            }
        }
    }

    @Test
    public void aBrowseIdTheServerDoesNotKnowShowsTheErrorScreenWhoseRetryLoadsThePage() throws Exception {
        JSONObject pages = this.server.catalog.getJSONObject("pages");
        JSONObject home = (JSONObject) pages.remove("FEhome");
        start();
        String title = this.main.getString(R.string.error_generic_title);
        waitFor(views -> texts().contains(title));
        assertEquals(List.of(title, this.main.getString(R.string.error_generic_message)), texts());

        pages.put("FEhome", home);
        Button retry = (Button) shown().stream().filter(view -> view instanceof Button).findFirst().get();
        retry.performClick();
        List<String> expected = homePage();
        waitFor(views -> texts().equals(expected));
        assertEquals(expected, texts());
    }
}
