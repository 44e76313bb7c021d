/*
 * The app's base fragment (HiltComponentFragment builds on it): an androidx fragment with nothing
 * of its own that any file reads.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
