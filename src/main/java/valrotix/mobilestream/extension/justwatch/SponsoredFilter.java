/*
 * Runs as an OkHttp application interceptor that, for justwatch.com hosts, reads the outgoing
 * request body before the call proceeds and builds the set of names to strip from it. That set is
 * the only state carried from the request side to the response side; when it stays null, the
 * response is returned untouched. Otherwise a successful response body is parsed as JSON,
 * stripKeys walks its "data" subtree, and a new response is built from the resulting text with the
 * original content type.
 */
package valrotix.mobilestream.extension.justwatch;

import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrotix.mobilestream.extension.mask.ResourceCloser;

/**
 * Removes sponsored titles from JustWatch responses. When a request body
 * mentions getSRCampaign, the aliases bound to it are read from the body and
 * the matching keys are nulled out of the response's data, so the client
 * renders nothing for them.
 */
public final class SponsoredFilter implements Interceptor {

    private static final String TAG = "MSP-JW";

    // `h2: getSRCampaign.AnyHeaderSuccess` -> alias "h2"
    public static final Pattern campaignPattern =
            Pattern.compile("(\\w+)\\s*:\\s*getSRCampaign\\b");

    /**
     * Shared by every instance so the removal message is logged only the first time stripping runs
     * in the process; volatile makes the flag visible across call threads.
     */
    public static volatile boolean removalLogged = false;

    /**
     * Returns early if any existing application interceptor is already a SponsoredFilter, so
     * repeated calls on one builder add only one; otherwise it goes in at index 0, ahead of the
     * others. Failures are only logged.
     */
    public static void install(OkHttpClient.Builder builder) {
        try {
            for (Interceptor existing : builder.interceptors()) {
                if (existing instanceof SponsoredFilter) return;
            }
            builder.interceptors().add(0, new SponsoredFilter());
        } catch (Throwable t) {
            ResourceCloser.logWarning("install failed: ", t, TAG);
        }
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        HashSet<String> sponsoredKeys = null;

        try {
            RequestBody body = req.body();
            // The body is copied only when its length is known and at most 1 << 20 = 1,048,576
            // bytes; a length of -1 (unknown) skips filtering.
            if (body != null
                    && req.url().host().endsWith("justwatch.com")
                    && body.contentLength() >= 0
                    && body.contentLength() <= 1 << 20) {
                Buffer buf = new Buffer();
                body.writeTo(buf);
                String payload = buf.readUtf8();
                if (payload.contains("getSRCampaign")) {
                    HashSet<String> keys = new HashSet<>();
                    // The bare field name is kept so an unaliased getSRCampaign field also
                    // matches; for "h2: getSRCampaign" the set becomes {"getSRCampaign", "h2"}.
                    keys.add("getSRCampaign");
                    Matcher m = campaignPattern.matcher(payload);
                    while (m.find()) keys.add(m.group(1));
                    sponsoredKeys = keys;
                }
            }
        } catch (Throwable ignored) {
        }

        // Any error while reading the request is swallowed above, so the call always proceeds, at
        // worst without filtering.
        Response response = chain.proceed(req);
        if (sponsoredKeys == null) return response;

        ResponseBody respBody = response.body();
        if (respBody == null || !response.isSuccessful()) return response;

        MediaType contentType = respBody.contentType();
        // string() consumes the body, so a response is always rebuilt below; if parsing fails,
        // json still holds the original text.
        String json = respBody.string();
        try {
            JSONObject root = new JSONObject(json);
            // Only the "data" subtree is walked; other top-level members such as errors keep their
            // content.
            Object data = root.opt("data");
            if (data != null) {
                stripKeys(data, sponsoredKeys);
                json = root.toString();
                if (!removalLogged) {
                    removalLogged = true;
                    Log.i(TAG, "removed sponsored titles");
                }
            }
        } catch (Throwable t) {
            ResourceCloser.logWarning("filter failed: ", t, TAG);
        }

        return response.newBuilder()
                .body(ResponseBody.create(contentType, json))
                .build();
    }

    /** Recursively null every object key whose name is in the sponsored set. */
    public static void stripKeys(Object node, HashSet<String> sponsoredKeys) throws JSONException {
        // Matched keys are gathered during the scan and set afterwards, so their values are never
        // descended into. Each key stays in the object with a JSON null value rather than being
        // removed.
        if (node instanceof JSONObject) {
            JSONObject obj = (JSONObject) node;
            Iterator<String> it = obj.keys();
            HashSet<String> hits = new HashSet<>();
            while (it.hasNext()) {
                String key = it.next();
                if (sponsoredKeys.contains(key)) {
                    hits.add(key);
                } else {
                    stripKeys(obj.get(key), sponsoredKeys);
                }
            }
            for (String key : hits) obj.put(key, JSONObject.NULL);
        } else if (node instanceof JSONArray) {
            JSONArray arr = (JSONArray) node;
            for (int i = 0; i < arr.length(); i++) {
                stripKeys(arr.get(i), sponsoredKeys);
            }
        }
    }
}
