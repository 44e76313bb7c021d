/*
 * The flag persistence of a config that names none: no phenotype service writes flags to the
 * device here, so it holds none and a load reads an empty map.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class DefaultFlagPersistence implements FlagPersistence {
    @Override
    public Map load(Context context) {
        return Collections.emptyMap();
    }
}
