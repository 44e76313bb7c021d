package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Element templates on the started main screen: the catalog's template item reaches the browse
 * screen as an element, which its element presenter hands to the elements factory; the runtime's
 * component holds the template's text.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityElementTemplatesTest {
    private static void find(View view, List<ElementHostView> found) {
        if (view instanceof ElementHostView) {
            found.add((ElementHostView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Starts the main activity and waits (10 s at most) for the element host of the template item. */
    private static ElementHostView templateHost(ApiServer server) throws Exception {
        ApplicationStartTest.installGmsCore(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ElementHostView> hosts = new ArrayList<>();
        for (int i = 0; i < 100 && hosts.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            find(main.findViewById(2131428850), hosts);
        }
        assertEquals(1, hosts.size());
        return hosts.get(0);
    }

    @Test
    public void theTemplateItemIsMaterializedToItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            MaterializedElement element = (MaterializedElement) templateHost(server).getComponentTree().getRoot();
            assertEquals("cards/announcement", element.templateUri);
            assertEquals("New episodes every Friday", element.text);
        }
    }

    @Test
    public void anElementThatNamesNoTemplateIsLoggedAndHoldsNoText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            server.catalog.getJSONObject("items").getJSONObject("ELwelcome").put("template", "");
            MaterializedElement element = (MaterializedElement) templateHost(server).getComponentTree().getRoot();
            assertNull(element.text);
            assertTrue(ShadowLog.getLogsForTag("ElementsFactory").get(0).msg.startsWith("Error creating Component: Status{code=NOT_FOUND"));
        }
    }
}
