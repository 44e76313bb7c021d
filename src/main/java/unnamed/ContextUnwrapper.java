/*
 * Takes a fragment's context wrappers off a context: baseOf gives what a wrapper the fragment made
 * was built on; unwrap takes every PeerContextWrapper off.
 */
package unnamed;

import android.content.Context;

public interface ContextUnwrapper {
    Context baseOf(Context context);

    static Context unwrap(Context context) {
        while (context instanceof PeerContextWrapper) {
            context = ((PeerContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
