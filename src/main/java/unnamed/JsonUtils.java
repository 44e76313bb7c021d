/*
 * Converts MDX parameters into a flat JSONObject, one key per parameter entry.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject paramsToJson(MdxParams mdxParams) {
        JSONObject json = new JSONObject();
        Iterator it = mdxParams.iterator();
        // The iterator is cast to ParamIterator to test its delegate, so mdxParams.iterator() must
        // return that type.
        while (((ParamIterator) it).delegate.hasNext()) {
            ParamEntry next = (ParamEntry) it.next();
            try {
                // A failing entry is logged along with the whole params object and skipped; the
                // loop continues with the rest.
                json.put(next.key, next.value);
            } catch (JSONException e) {
                PrimesLoggerHolder.singletonLogger.e().h(MdxLogTag.a, "MDX.com.google.android.libraries.youtube.mdx.transport.JsonUtils").i(e).j("com/google/android/libraries/youtube/mdx/transport/JsonUtils", "paramsToJson", 32, "JsonUtils.java").t("Error converting %s to JSON ", mdxParams);
            }
        }
        return json;
    }
}
