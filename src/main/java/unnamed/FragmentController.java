/*
 * Places content fragments in the navigator's activity: the current fragment is the one in the
 * main container; fragments are added to, or replace, a container view's contents at once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentController {
    public FragmentManager fragmentManager;
    public final int mainContainerId;

    public FragmentController(FragmentManager fragmentManager, int mainContainerId) {
        this.fragmentManager = fragmentManager;
        this.mainContainerId = mainContainerId;
    }

    public ContentItem getCurrentFragment() {
        if (fragmentManager == null) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentById(mainContainerId);
        return fragment instanceof ContentItem ? (ContentItem) fragment : null;
    }

    public void attachToContainer(int containerId, ContentItem fragment) {
        fragmentManager.beginTransaction().add(containerId, fragment).commitNowAllowingStateLoss();
    }

    public void replaceInContainer(int containerId, ContentItem fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
    }

    /** Puts newFragment in the container oldFragment is in, in its place. */
    public void replaceFragment(ContentItem oldFragment, ContentItem newFragment) {
        replaceInContainer(oldFragment.getId(), newFragment);
    }
}
