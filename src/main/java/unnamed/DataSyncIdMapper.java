/*
 * Maps an identity to its data sync id.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.function.Function;

public final class DataSyncIdMapper implements Function {
    @Override
    public Object apply(Object identity) {
        return ((Identity) identity).getDataSyncId();
    }
}
