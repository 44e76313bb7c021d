package valrotix.mobilestream.extension.nba.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NbaWebVideoAdsTest {

    @Test
    public void injectsTheNoAdsScriptOnNbaPagesOnly() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        NbaWebVideoAds.inject(page, "https://www.nba.com/watch/video");
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("ads:'no'"));

        WebView other = new WebView(RuntimeEnvironment.getApplication());
        NbaWebVideoAds.inject(other, "https://notnba.com/watch");
        NbaWebVideoAds.inject(other, "not a url");
        NbaWebVideoAds.inject(other, null);
        assertNull(Shadows.shadowOf(other).getLastEvaluatedJavascript());
    }
}
