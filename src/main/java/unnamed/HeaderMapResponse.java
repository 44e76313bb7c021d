/*
 * HeaderMessage whose map is produced by parseHeaders from UTF-8 lines.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

// HeaderMessage type that reads data as headers using `: ` as delimiter.
public final class HeaderMapResponse extends HeaderMessage {

    /**
     * Stops at the first empty or null line. Lines without ": " are skipped, only the first two
     * split parts are kept ("a: b: c" stores a -> b), and a repeated name keeps its last value.
     */
    public static Map parseHeaders(ByteReader byteReader) {
        Map headers = new HashMap();

        for (String line = byteReader.readLine(StandardCharsets.UTF_8); !TextUtils.isEmpty(line); line = byteReader.readLine(StandardCharsets.UTF_8)) {
            String[] parts = line.split(": ");
            if (parts.length >= 2) {
                headers.put(parts[0], parts[1]);
            }
        }
        return headers;
    }

    public HeaderMapResponse(String path, Map parsed) {
        super(path, parsed);
    }
}
