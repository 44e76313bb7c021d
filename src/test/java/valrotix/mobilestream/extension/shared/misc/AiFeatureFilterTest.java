package valrotix.mobilestream.extension.shared.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.webkit.WebView;
import com.amazon.weblab.mobile.IMobileWeblab;
import com.amazon.weblab.mobile.IMobileWeblabTreatmentAndTriggerResult;
import java.net.URL;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AiFeatureFilterTest {

    static class Weblab implements IMobileWeblab {
        final String name;
        Weblab(String name) { this.name = name; }
        @Override public IMobileWeblabTreatmentAndTriggerResult getTreatmentAndRecordTrigger() { return () -> "T1"; }
        @Override public String getName() { return name; }
        @Override public String getTreatmentAssignment() {
            if (name.isEmpty()) throw new IllegalStateException("host failure");
            return "T1";
        }
    }

    public static class Experiment {
        final String key;
        Experiment(String key) { this.key = key; }
        public String getKey() { return key; }
    }

    public interface FlagsCallback { Object invoke(Object arguments); }

    @Test
    public void amazonAiWeblabsAnswerControl() throws Throwable {
        Weblab rufus = new Weblab("MSHOP_RUFUS_CHAT");
        assertEquals("C", AiFeatureFilter.amazonTreatmentAssignment(rufus));
        assertEquals("C", ((IMobileWeblabTreatmentAndTriggerResult)
                AiFeatureFilter.amazonTreatmentAndRecordTrigger(rufus)).getTreatment());
        assertTrue(AiFeatureFilter.turnedOffFeatures.contains("MSHOP_RUFUS_CHAT"));

        Weblab search = new Weblab("SEARCH_RANKING");
        assertEquals("T1", AiFeatureFilter.amazonTreatmentAssignment(search));
        assertEquals("T1", ((IMobileWeblabTreatmentAndTriggerResult)
                AiFeatureFilter.amazonTreatmentAndRecordTrigger(search)).getTreatment());
    }

    @Test
    public void aiFeatureNamesFollowEachAppsRule() throws Throwable {
        assertTrue(AiFeatureFilter.isAmazonAiWeblab("RUFUS_X"));
        assertTrue(AiFeatureFilter.isAmazonAiWeblab("HOME_AI_ASSISTANT_1"));
        assertFalse(AiFeatureFilter.isAmazonAiWeblab("XRUFUS_Y"));
        assertFalse(AiFeatureFilter.isAmazonAiWeblab("rufus_x"));
        try {
            AiFeatureFilter.amazonTreatmentAssignment(new Weblab(""));
            fail();
        } catch (IllegalStateException expected) {
            // the host's own exception, unwrapped
        }

        assertTrue(AiFeatureFilter.isTargetAiFlag(new Experiment("shopping_list_scanner")));
        assertFalse(AiFeatureFilter.isTargetAiKey("Shopping_list_scanner"));
        assertFalse(AiFeatureFilter.isTargetAiFlag("shopping_list_scanner"));
        assertTrue(AiFeatureFilter.isHomeDepotAiKey("app_MagicApron_v2"));
        assertFalse(AiFeatureFilter.isHomeDepotAiKey("magic_apron"));
        assertTrue(AiFeatureFilter.isWalmartAiKey("HomeSparkyEntry"));
        assertTrue(AiFeatureFilter.isWalmartAiKey("cart_GenAI_summary"));
        assertFalse(AiFeatureFilter.isWalmartAiKey("ai_cart"));

        assertTrue(AiFeatureFilter.isAttAiFlag("svc-fusion-chat"));
        assertTrue(AiFeatureFilter.isAttAiFlag("SVC_PERSONAL_ASSISTANT"));
        assertFalse(AiFeatureFilter.isAttAiFlag("fusion-chat"));
        assertFalse(AiFeatureFilter.isAttAiFlag("svc-billing"));
    }

    private static final String ALLOCATIONS = "{\"allocations\":["
            + "{\"key\":\"svc-fusion-chat\",\"value\":true},"
            + "{\"name\":\"svc-andi-chat\",\"enabled\":\"true\"},"
            + "{\"svc-personal-assistant\":{\"isEnabled\":true},\"svc-fusion-tips\":\"true\"},"
            + "{\"key\":\"svc-billing\",\"value\":true}]}";

    @Test
    public void attAiFlagsAreSwitchedOff() throws Exception {
        JSONArray flags = new JSONObject(AiFeatureFilter.filterAttJsResponse(ALLOCATIONS)).getJSONArray("allocations");
        assertEquals(Boolean.FALSE, flags.getJSONObject(0).get("value"));
        assertEquals("false", flags.getJSONObject(1).get("enabled"));
        assertEquals(Boolean.FALSE, flags.getJSONObject(2).getJSONObject("svc-personal-assistant").get("isEnabled"));
        assertEquals("false", flags.getJSONObject(2).get("svc-fusion-tips"));
        assertEquals(Boolean.TRUE, flags.getJSONObject(3).get("value"));

        String other = "{\"flags\":[{\"key\":\"svc-fusion-chat\",\"value\":true}]}";
        assertSame(other, AiFeatureFilter.filterAttJsResponse(other));
        String broken = "{\"allocations\":[{\"key\":\"svc-fusion\"";
        assertSame(broken, AiFeatureFilter.filterAttFlags(broken));

        Object[] received = new Object[1];
        FlagsCallback host = new FlagsCallback() {
            @Override public Object invoke(Object arguments) { received[0] = arguments; return null; }
        };
        Object[] arguments = {ALLOCATIONS};
        ((FlagsCallback) AiFeatureFilter.wrapAttFeatureFlagsCallback(host)).invoke(arguments);
        assertSame(arguments, received[0]);
        assertEquals(Boolean.FALSE, new JSONObject((String) arguments[0])
                .getJSONArray("allocations").getJSONObject(0).get("value"));
    }

    @Test
    public void andiRequestsAreSentNowhere() throws Exception {
        String andi = "https://api.att.com/andiai/v1/chat";
        String blocked = AiFeatureFilter.filterJsRequestUrl(andi);
        assertFalse(blocked.contains("att.com"));
        assertEquals(blocked, AiFeatureFilter.filterJsRequestUrl(new URL(andi)).toString());
        assertFalse(AiFeatureFilter.filterAttWebSocketUrl("wss://x.att.com/chatlogicprocessor/ws").contains("att.com"));

        String plain = "https://api.att.com/account";
        assertSame(plain, AiFeatureFilter.filterJsRequestUrl(plain));
        URL plainUrl = new URL(plain);
        assertSame(plainUrl, AiFeatureFilter.filterJsRequestUrl(plainUrl));
        assertSame(plain, AiFeatureFilter.filterAttWebSocketUrl(plain));
    }

    @Test
    public void homeDepotAssistantButtonIsHidden() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AiFeatureFilter.hideHomeDepotWebAssistant(webView);
        String script = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script.contains("ExpandableFab") && script.contains("display:none"));
        AiFeatureFilter.hideHomeDepotWebAssistant(null);
    }
}
