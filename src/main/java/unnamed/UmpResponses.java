/*
 * Tells from a response's headers whether its body is UMP-framed (asked for with ump=1): its
 * Content-Type's subtype ends in "ump" (chosen; no file shows the type). No Content-Type is no UMP
 * response; Content-Type headers that disagree fail the check with an UmpException, and the
 * caller then reads the body as it comes.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UmpResponses {
    private UmpResponses() {
    }

    public static boolean isUmp(Map headers) throws UmpException {
        String contentType = null;
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            if (header.getKey() == null || !"Content-Type".equalsIgnoreCase((String) header.getKey())) {
                continue;
            }
            for (Object value : (List) header.getValue()) {
                if (contentType != null && !contentType.equalsIgnoreCase((String) value)) {
                    throw new UmpException("Conflicting Content-Type headers");
                }
                contentType = (String) value;
            }
        }
        if (contentType == null) {
            return false;
        }
        String mediaType = contentType.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        return mediaType.substring(mediaType.indexOf('/') + 1).endsWith("ump");
    }
}
