package unnamed;

import android.os.Bundle;

/**
 * Hears of an event logged for an app: the app id, the event name and its parameters.
 */
public interface EventListener5 {
    void onEvent(String appId, String name, Bundle params);
}
