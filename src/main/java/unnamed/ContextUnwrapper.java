/*
 * Takes context wrappers off a context: baseOf gives what a wrapper its fragment made was built on;
 * the static unwrap takes every wrapper off down to the activity (or the plain context) beneath.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public interface ContextUnwrapper {
    Context baseOf(Context context);

    static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
