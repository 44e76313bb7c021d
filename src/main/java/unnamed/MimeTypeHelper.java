/*
 * The MIME type helpers' holder: UnifiedSwitchingVideoRenderer reads initState (which loads this
 * class) before it splits a MIME type into its top-level type; the value itself is not used.
 */
package unnamed;

public final class MimeTypeHelper {
    public static int initState;

    private MimeTypeHelper() {
    }
}
