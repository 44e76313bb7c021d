/*
 * A record kept as text: its values by index, which toString writes as a JSON object (each index
 * to its value, null for none) and parse reads back. LongPair and LongTriplet are such records of
 * longs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MapRecord {

    /** The record's values by index. */
    protected abstract HashMap toMap();

    /**
     * The values by index in the text, numbers as Long and null for none; null when the text is
     * null or is not such an object.
     */
    protected static HashMap parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(text);
            HashMap map = new HashMap();
            for (Iterator keys = object.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                Object value = object.get(key);
                if (value == JSONObject.NULL) {
                    value = null;
                } else if (value instanceof Number) {
                    value = ((Number) value).longValue();
                }
                map.put(Integer.valueOf(key), value);
            }
            return map;
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            for (Object entry : toMap().entrySet()) {
                Map.Entry value = (Map.Entry) entry;
                object.put(String.valueOf(value.getKey()), value.getValue() == null ? JSONObject.NULL : value.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
