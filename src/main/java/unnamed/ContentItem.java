/*
 * A content fragment of the app: the fragment a screen shows, which the navigator adds and the
 * endpoint handler follows (BaseEndpointHandler), and which a list fragment adds as its child
 * (FragmentAdder). Its users read only what every androidx fragment has.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class ContentItem extends Fragment {
    public ContentItem() {
    }

    /** A fragment whose view is the layout layoutId (a loading screen's progress frame). */
    public ContentItem(int layoutId) {
        super(layoutId);
    }
}
