package valrotix.mobilestream.extension.whitehouse;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhitehouseHooksTest {

    /** The lists come from the patch options, empty in the source; a test sets the parsed form. */
    private static void configure(Class<?> hook, String field, String... entries) throws Exception {
        Field f = hook.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, entries == null ? null : new HashSet<>(Arrays.asList(entries)));
    }

    @After
    public void unconfigure() throws Exception {
        configure(FeedFilter.class, "hidden", (String[]) null);
        configure(PromoHider.class, "labels", (String[]) null);
    }

    @Test
    public void hiddenFeedsAreNotLoaded() throws Exception {
        String api = "https://www.whitehouse.gov/wp-json/whitehouse/v1/";
        String wire = api + "wire";
        assertSame(wire, FeedFilter.filterJsRequestUrl(wire)); // none configured

        configure(FeedFilter.class, "hidden", "wire", "youtube", "instagram");
        String blocked = FeedFilter.filterJsRequestUrl(api + "wire?page=1");
        assertNotEquals(api + "wire?page=1", blocked);
        assertEquals(blocked, FeedFilter.filterJsRequestUrl(api + "live/now"));
        assertEquals(blocked, FeedFilter.filterJsRequestUrl(api + "social/Instagram?n=3"));
        assertEquals(blocked, FeedFilter.filterJsRequestUrl(new URL(api + "wire")).toString());

        String facebook = api + "social/facebook";
        assertSame(facebook, FeedFilter.filterJsRequestUrl(facebook));
        String bare = api + "social/";
        assertSame(bare, FeedFilter.filterJsRequestUrl(bare));
        URL other = new URL("https://www.whitehouse.gov/news");
        assertSame(other, FeedFilter.filterJsRequestUrl(other));
    }

    /** A host view that shows text without extending TextView. */
    public static class BadgeTextView extends View {
        public BadgeTextView(Context context) { super(context); }
        public CharSequence getText() { return "Shop"; }
    }

    @Test
    public void promotionsAreHiddenWithTheirButton() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PromoHider.install(activity);
        assertTrue(shadowOf(getMainLooper()).isIdle()); // no labels configured: no scan

        configure(PromoHider.class, "labels", "donate", "shop");
        LinearLayout root = new LinearLayout(activity);
        LinearLayout button = new LinearLayout(activity);
        button.setClickable(true);
        TextView donate = new TextView(activity);
        donate.setText(" Donate ");
        button.addView(donate);
        TextView donateNow = new TextView(activity);
        donateNow.setText("Donate now");
        BadgeTextView badge = new BadgeTextView(activity);
        root.addView(button);
        root.addView(donateNow);
        root.addView(badge);
        activity.setContentView(root);

        PromoHider.install(activity);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, donate.getVisibility());
        assertEquals(View.VISIBLE, donateNow.getVisibility());
        assertEquals(View.GONE, badge.getVisibility());

        // a promotion that joins the page later goes on the next scan
        TextView late = new TextView(activity);
        late.setText("SHOP");
        root.addView(late);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, late.getVisibility());
    }
}
