package valrotix.mobilestream.extension.shared.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ShoppingAdsFilterTest {

    @Test
    public void amazonSponsoredTilesAreHidden() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        ShoppingAdsFilter.hideAmazonSponsored(webView);
        String script = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        // the selectors sit in one single-quoted string, their inner quotes left as they are
        assertTrue(script.contains("'.s-result-item.AdHolder,"));
        assertTrue(script.contains("[data-component-type=\"sp-sponsored-result\"]"));
        assertTrue(script.contains("{display:none !important}"));
        ShoppingAdsFilter.hideAmazonSponsored(null);
    }

    @Test
    public void targetSearchAsksForNoSponsoredProducts() {
        assertEquals("false", ShoppingAdsFilter.targetSearchParameter("include_sponsored", "true"));
        String value = "shoes";
        assertSame(value, ShoppingAdsFilter.targetSearchParameter("keyword", value));
        assertNull(ShoppingAdsFilter.targetSearchParameter("keyword", null));
    }
}
