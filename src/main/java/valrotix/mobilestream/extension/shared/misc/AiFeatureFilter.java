/*
 * Recognises feature-flag names, experiment keys, flag JSON and request URLs that belong to
 * assistant features of several host apps, and turns those features off. Matching weblab results
 * are wrapped in a proxy or forced to treatment "C", and matching JSON flags are rewritten to
 * false. Matching URLs are redirected to a closed local port, and a style rule hides a page
 * button. Each recogniser reports its matches to recordTurnedOff, which logs every distinct name
 * once through the synchronized turnedOffFeatures set. The reflective, parsing and wrapping paths
 * fall back to the unchanged input or original behaviour when they fail.
 */
package valrotix.mobilestream.extension.shared.misc;

import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import valrotix.mobilestream.extension.mask.ResourceCloser;
import valrotix.mobilestream.extension.mask.TreatmentProxyHandler;

public final class AiFeatureFilter {
    private static final String AMAZON_AI_WEBLAB = "RUFUS_";

    private static final String AMAZON_AI_WEBLAB_EXTRA = "AI_ASSISTANT";

    public static final Set turnedOffFeatures = Collections.synchronizedSet(new HashSet<>());

    /**
     * Set.add returns false for a name already recorded, so each name is logged only once per
     * process.
     */
    public static void recordTurnedOff(String feature) {
        if (turnedOffFeatures.add(feature)) {
            Log.i("MSP-AI", "turned off " + feature);
        }
    }



    /**
     * A name matches if it starts with the prefix, contains the prefix after an underscore
     * anywhere, or contains the extra marker anywhere. The check is case-sensitive, and a match is
     * also recorded as a side effect.
     */
    public static boolean isAmazonAiWeblab(String weblabName) {
        if (weblabName == null) return false;
        boolean match = weblabName.startsWith(AMAZON_AI_WEBLAB)
                || weblabName.contains("_" + AMAZON_AI_WEBLAB)
                || weblabName.contains(AMAZON_AI_WEBLAB_EXTRA);
        if (match) recordTurnedOff(weblabName);
        return match;
    }

    /**
     * Resolves the interface through the weblab's own class loader without initialising it, then
     * calls the method through the interface, so the call works whatever the concrete class is. A
     * null weblab throws NullPointerException.
     */
    public static Object invokeWeblab(Object weblab, String method) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return Class.forName("com.amazon.weblab.mobile.IMobileWeblab",
                        false, weblab.getClass().getClassLoader())
                .getMethod(method).invoke(weblab);
    }


    public static Object amazonTreatmentAndRecordTrigger(Object webLab) throws Throwable {
        Object result;
        try {
            // The original is always called first, so its trigger recording still takes place
            // before any AI check.
            result = invokeWeblab(webLab, "getTreatmentAndRecordTrigger");
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the same exception a direct call would have
            // thrown, instead of the reflection wrapper.
            throw e.getCause();
        }
        if (result == null) return null;

        boolean aiWeblab = false;
        try {
            // A failure to read the name counts as "not an AI weblab", which leaves the original
            // result in place.
            aiWeblab = isAmazonAiWeblab((String) invokeWeblab(webLab, "getName"));
        } catch (Throwable ignored) {
        }
        if (!aiWeblab) return result;

        ClassLoader loader = result.getClass().getClassLoader();
        Class resultInterface = Class.forName(
                "com.amazon.weblab.mobile.IMobileWeblabTreatmentAndTriggerResult", false, loader);
        // Only results of AI weblabs are wrapped, in a proxy that implements only the result
        // interface and delegates to TreatmentProxyHandler.
        return Proxy.newProxyInstance(loader, new Class[]{resultInterface},
                new TreatmentProxyHandler(result, 1));
    }

    public static String amazonTreatmentAssignment(Object webLab) throws Throwable {
        boolean aiWeblab = false;
        try {
            aiWeblab = isAmazonAiWeblab((String) invokeWeblab(webLab, "getName"));
        } catch (Throwable ignored) {
        }
        // For AI weblabs, "C" is returned without calling the original getter.
        if (aiWeblab) return "C";

        try {
            return (String) invokeWeblab(webLab, "getTreatmentAssignment");
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    ///  Target experiment keys of AI features
    public static final HashSet targetAiKeys = new HashSet<>(Arrays.asList(
            "agentic_shopper_clarity",
            "agentic_shopper_gifting",
            "conversational_gift_finder",
            "animated_gift_finder_chat_banner",
            "virtual_assistant_genai_support",
            "shopping_list_scanner",
            "target_on_platform_agent",
            "topas_sign_in_gate"
    ));


    public static boolean isTargetAiKey(String experimentKey) {
        // Only an exact, case-sensitive key in targetAiKeys matches, and a match is recorded.
        if (experimentKey == null || !targetAiKeys.contains(experimentKey)) return false;
        recordTurnedOff(experimentKey);
        return true;
    }

    public static boolean isTargetAiFlag(Object experiment) {
        if (experiment == null) return false;
        try {
            // A key that is not a String, a missing getKey method or any exception gives false.
            Object key = experiment.getClass().getMethod("getKey").invoke(experiment);
            return key instanceof String && isTargetAiKey((String) key);
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isHomeDepotAiKey(String experimentKey) {
        ///  Any key naming Magic Apron counts as an AI feature
        if (experimentKey == null
                || !experimentKey.toLowerCase(Locale.US).contains("magicapron")) return false;
        recordTurnedOff(experimentKey);
        return true;
    }

    public static boolean isWalmartAiKey(String experimentKey) {
        ///  Keys naming Sparky, gen-AI or the AI wizard count as AI features
        if (experimentKey == null) return false;
        String key = experimentKey.toLowerCase(Locale.US);
        // Lowercasing first makes the substring checks ignore case, so keys such as "SparkyChat"
        // and "genAI_x" both match.
        if (!key.contains("sparky") && !key.contains("genai") && !key.contains("aiwizard")) {
            return false;
        }
        recordTurnedOff(experimentKey);
        return true;
    }


    public static void skipTargetAskTargetButton(Object experiments, Object view,
            Object feature, Object position, int x, int y) {
        ///  Does nothing but record that the button was turned off
        recordTurnedOff("Ask Target button");
    }


    public static boolean isAttAiFlag(String flag) {
        if (flag == null) return false;
        // Uppercasing and turning hyphens into underscores means "svc-fusion-x" and "SVC_FUSION_X"
        // both match. Unlike the other checks, this one records nothing.
        String name = flag.toUpperCase(Locale.US).replace('-', '_');
        return name.startsWith("SVC_")
                && (name.contains("FUSION") || name.contains("ANDI_CHAT")
                        || name.contains("PERSONAL_ASSISTANT"));
    }


    @SuppressWarnings("unchecked")
    public static void stripAttAiFlags(Object json,
            String enclosingFlag) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // The flag name comes from "name", then "key", then the key the parent used for this
            // object. This lets a nested flag object inherit its flag name.
            String name = object.optString("name", object.optString("key", enclosingFlag));
            boolean aiFlag = isAttAiFlag(name);
            ArrayList<String> keys = new ArrayList<>();
            // Walks over a snapshot of the keys, so the puts made below do not act on the live key
            // iterator.
            for (Iterator<String> it = object.keys(); it.hasNext(); ) keys.add(it.next());
            for (String key : keys) {
                Object value = object.get(key);
                ///  A flag declaration names its flag under "key"/"name" and gates it with
                ///  "value" (or "enabled"/"isEnabled")
                if (isAttAiFlag(key)
                        || aiFlag && (key.equals("value") || key.equals("enabled")
                        || key.equals("isEnabled"))) {
                    // Only a Boolean or the string "true" is rewritten, and the value keeps its
                    // type. For example, {"key":"svc-andi-chat","value":true} gets "value" set to
                    // false, and "svc-andi-chat" is recorded. A non-boolean value under a matching
                    // key, such as a nested object, falls through to recursion instead.
                    if (value instanceof Boolean || "true".equals(value)) {
                        object.put(key, value instanceof Boolean ? Boolean.FALSE : "false");
                        recordTurnedOff(isAttAiFlag(key) ? key : name);
                        continue;
                    }
                }
                // Recurses with the current key as the enclosing flag name. Primitives match
                // neither branch and are left alone.
                stripAttAiFlags(value, key);
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                stripAttAiFlags(array.get(i), enclosingFlag);
            }
        }
    }



    public static String filterAttFlags(String responseBody) {
        if (responseBody == null || responseBody.isEmpty()) return responseBody;
        try {
            // nextValue accepts an object, an array or a primitive as the root. Malformed JSON
            // throws, and the catch returns the original body.
            Object root = new JSONTokener(responseBody).nextValue();
            stripAttAiFlags(root, null);
            return root.toString();
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("AT&T flags not changed: ", ignored, "MSP-AI");
            return responseBody;
        }
    }

    public static Object wrapAttFeatureFlagsCallback(Object callback) {
        if (callback == null) return null;
        try {
            // getInterfaces lists only the interfaces the concrete class declares itself, so the
            // proxy implements exactly those. If wrapping fails, the original callback is
            // returned.
            return Proxy.newProxyInstance(callback.getClass().getClassLoader(),
                    callback.getClass().getInterfaces(), new TreatmentProxyHandler(callback, 0));
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("wrap AT&T flags failed: ", ignored, "MSP-AI");
            return callback;
        }
    }

    ///  Requests to the Andi API are sent to a closed local port instead
    private static final String BLOCKED_AI_URL = "http://127.0.0.1:9/";

    public static boolean isAndiUrl(String url) {
        // These are plain substring checks on the full URL text. Any match is recorded under the
        // single name "Andi API".
        boolean match = url != null && (url.contains("/andiai/") || url.contains("/user/andi")
                || url.contains("andistreaminghub") || url.contains("/chatlogicprocessor/"));
        if (match) recordTurnedOff("Andi API");
        return match;
    }

    public static URL filterJsRequestUrl(URL url) {
        try {
            // The URL overload builds a fresh URL for the blocked address. Any exception returns
            // the original URL.
            return url != null && isAndiUrl(url.toString()) ? new URL(BLOCKED_AI_URL) : url;
        } catch (Exception ignored) {
            return url;
        }
    }

    public static String filterJsRequestUrl(String url) {
        return isAndiUrl(url) ? BLOCKED_AI_URL : url;
    }

    ///  Only bodies that carry "allocations" and an "svc-" flag are parsed
    public static String filterAttJsResponse(String body) {
        // A cheap substring pre-check keeps most responses from being parsed. Both markers must
        // appear before filterAttFlags runs.
        if (body == null || body.indexOf("\"allocations\"") < 0
                || body.indexOf("svc-") < 0) {
            return body;
        }
        return filterAttFlags(body);
    }

    public static String filterAttWebSocketUrl(String url) {
        // WebSocket URLs get the same closed local port, using the ws scheme.
        return isAndiUrl(url) ? "ws://127.0.0.1:9/" : url;
    }


    /**
     * The element id makes the script idempotent per document. Because it adds a CSS rule rather
     * than removing nodes, it also hides matching buttons inserted later.
     */
    private static final String HIDE_HOME_DEPOT_ASSISTANT_SCRIPT =
            "(function () {\n"
            + "  if (document.getElementById('msp-hide-magic-apron')) { return; }\n"
            + "  var style = document.createElement('style');\n"
            + "  style.id = 'msp-hide-magic-apron';\n"
            + "  style.textContent = '[data-component=\"ExpandableFab\"],.expandable-fab-button'\n"
            + "    + '{display:none !important}';\n"
            + "  (document.head || document.documentElement).appendChild(style);\n"
            + "})();";


    public static void hideHomeDepotWebAssistant(WebView webView) {
        if (webView == null) return;
        try {
            // Exceptions from evaluateJavascript are logged instead of propagated, and the result
            // callback is null because the script's value is not needed.
            webView.evaluateJavascript(HIDE_HOME_DEPOT_ASSISTANT_SCRIPT, null);
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("hide Magic Apron button failed: ", ignored, "MSP-AI");
        }
    }

}
