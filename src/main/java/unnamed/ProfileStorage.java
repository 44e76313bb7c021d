/*
 * Which WebView profile each data path uses (profiles: path to profile name). Writes go through
 * queue, one after another in the order they are submitted.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileStorage {
    public final ExecutionSequencer queue = ExecutionSequencer.create();
    public final Map<String, String> profiles = new ConcurrentHashMap<>();
}
