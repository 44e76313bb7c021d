/*
 * Where the phenotype flag stores of a config keep their flags on the device. load reads them (by
 * store name); FlagStoreLoadTask runs it once a process, after the user's unlock, as the flags lie
 * in credential-protected storage.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface FlagPersistence {
    Map load(Context context) throws Exception;
}
