/*
 * Whether a streaming config lets a watch request stream its response (WatchRequest asks it after
 * the experiment flag). No file shows the rule: a config is eligible when it carries its stream
 * info, the part that describes the streams (chosen; the empty default config carries none).
 */
package unnamed;

public final class StreamingChecks {
    private StreamingChecks() {
    }

    public static boolean isEligible(StreamingConfig config) {
        return config != null && config.streamInfo != null;
    }
}
