/*
 * Loads the key that encrypts a media cache, from the preferences it is kept in.
 */
package unnamed;

import android.content.SharedPreferences;
import java.security.Key;

public interface KeyProvider {
    Key loadKey(SharedPreferences prefs);
}
