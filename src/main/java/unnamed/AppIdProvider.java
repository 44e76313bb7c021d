/*
 * The id sent as "aid" with the player's requests: the device's Android id, read from the context
 * the first time and kept in cachedId by the callers.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class AppIdProvider {
    public static volatile String cachedId;

    private AppIdProvider() {
    }

    public static String loadId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
