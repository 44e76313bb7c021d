/*
 * The base of the TV sign-in fragment: an androidx Fragment. Its screen and event logger are
 * handed to the fragment by whoever creates it, before its lifecycle runs (TvSignInFragment).
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class TvSignInFragmentBase extends Fragment {
}
