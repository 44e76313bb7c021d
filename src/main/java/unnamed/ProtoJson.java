package unnamed;

import android.util.Base64;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a message as JSON for logs, from its wire form: each field under its number, varints and
 * fixed values as numbers, length-delimited values as text when they are UTF-8 and as base64
 * otherwise; a field sent more than once becomes an array.
 */
public final class ProtoJson {
    private ProtoJson() {
    }

    public static JSONObject toJson(MessageLite message) {
        JSONObject json = new JSONObject();
        CodedInputStream input = CodedInputStream.newInstance(message.toByteArray());
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                Object value;
                switch (tag & 7) {
                    case 0:
                        value = input.readInt64();
                        break;
                    case 1:
                        value = input.readFixed64();
                        break;
                    case 2:
                        value = text(input.readByteArray());
                        break;
                    case 5:
                        value = input.readFixed32();
                        break;
                    default:
                        input.skipField(tag);
                        continue;
                }
                String key = String.valueOf(tag >>> 3);
                Object previous = json.opt(key);
                if (previous == null) {
                    json.put(key, value);
                } else if (previous instanceof JSONArray) {
                    ((JSONArray) previous).put(value);
                } else {
                    json.put(key, new JSONArray().put(previous).put(value));
                }
            }
        } catch (IOException | JSONException e) {
            // The fields read so far are kept.
        }
        return json;
    }

    private static String text(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
    }
}
