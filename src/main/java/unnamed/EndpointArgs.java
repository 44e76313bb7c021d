/*
 * The extras that a command fired from the UI is executed with: the key of the tag (the view or
 * fragment that fired it), the key of the flag marking a command run as one of a list, and the
 * extras of a click.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EndpointArgs {
    public static final String TAG_KEY = "com.google.android.libraries.youtube.innertube.endpoint.tag";
    public static final String FLAG_KEY = "com.google.android.libraries.youtube.innertube.endpoint.flag";

    private EndpointArgs() {
    }

    /**
     * A new mutable extras map holding the view that was clicked (null for none) under TAG_KEY,
     * and FLAG_KEY set unless clearFlag; callers add their own extras to it.
     */
    public static Map createExtras(Object view, boolean clearFlag) {
        Map extras = new HashMap();
        extras.put(TAG_KEY, view);
        extras.put(FLAG_KEY, Boolean.TRUE);
        if (clearFlag) {
            extras.remove(FLAG_KEY);
        }
        return extras;
    }
}
