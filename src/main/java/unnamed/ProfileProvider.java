package unnamed;

import android.content.Context;

/**
 * Provides the profile (name, photo) of an account, read in the context.
 */
public final class ProfileProvider {
    public final Context context;

    public ProfileProvider(Context context) {
        this.context = context;
    }
}
