/*
 * The ContextUnwrapper of one peered fragment: a PeerContextWrapper made for that fragment gives
 * its base context; any other context is given back as it is.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PeerContextUnwrapper implements ContextUnwrapper {
    public final Fragment fragment;

    public PeerContextUnwrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Context baseOf(Context context) {
        if (context instanceof PeerContextWrapper && ((PeerContextWrapper) context).fragment == fragment) {
            return ((PeerContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
