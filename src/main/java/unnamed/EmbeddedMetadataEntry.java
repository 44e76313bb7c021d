package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Metadata embedded in a media stream: the scheme it is sent under and its "Key: value" pairs,
 * such as Sequence-Number or Stream-Finished.
 */
public final class EmbeddedMetadataEntry {
    public final String schemeUri;
    public final Map values;

    public EmbeddedMetadataEntry(String schemeUri, Map values) {
        this.schemeUri = schemeUri;
        this.values = Collections.unmodifiableMap(new LinkedHashMap(values));
    }

    /**
     * Reads the message text of an event message: one "Key: value" pair a line, so "A: 1\r\nB: x"
     * gives A=1 and B=x. Lines without ':' are skipped.
     */
    public static EmbeddedMetadataEntry fromMessage(String schemeUri, byte[] message) {
        Map values = new LinkedHashMap();
        for (String line : new String(message, StandardCharsets.UTF_8).split("[\\r\\n]+")) {
            int separator = line.indexOf(':');
            if (separator > 0) {
                values.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
            }
        }
        return new EmbeddedMetadataEntry(schemeUri, values);
    }

    /** The value of key as a number, or null when it is missing or not a number. */
    public Long getLong(String key) {
        Object value = this.values.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong((String) value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "EmbeddedMetadataEntry{schemeUri=" + schemeUri + ", values=" + values + "}";
    }
}
