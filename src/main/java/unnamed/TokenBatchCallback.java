/*
 * The callback of one get_lounge_token_batch request: the requester hands it the answer's body
 * (onResponse) or the failure (onError). No file shows the answer's form; it is read as a JSON
 * object that maps each screen id to its lounge token. result holds, in the answer's order, at
 * most maxScreens of those tokens (screen id to LoungeToken); it stays null when the request
 * failed or its answer can't be read, and LoungeTokenBatchLoader then tries again.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenBatchCallback implements RequestCallback, ResponseCallback {
    private static final String TAG = "TokenBatchCallback";

    public final String url;
    public final int maxScreens;
    public Map result;

    public TokenBatchCallback(String url, int maxScreens) {
        this.url = url;
        this.maxScreens = maxScreens;
    }

    @Override
    public void onResponse(Object request, Object response) {
        try {
            JSONObject tokens = new JSONObject((String) response);
            Map screenTokens = new LinkedHashMap();
            for (Iterator ids = tokens.keys(); ids.hasNext() && screenTokens.size() < maxScreens; ) {
                String screenId = (String) ids.next();
                screenTokens.put(screenId, new LoungeToken(tokens.getString(screenId)));
            }
            result = screenTokens;
        } catch (JSONException e) {
            Log.w(TAG, "Unreadable lounge token batch from " + url, e);
        }
    }

    @Override
    public void onError(Object request, Exception error) {
        Log.w(TAG, "Lounge token batch request to " + url + " failed", error);
    }
}
