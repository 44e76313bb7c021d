/*
 * The updater of a ViewHost: told that a container changed from the payload it showed before
 * (ViewUpdateAction calls it). No file implements it yet.
 */
package unnamed;

import android.view.ViewGroup;

public interface ContainerUpdater {
    void onContainerChangedFrom(ViewGroup container, Object payload);
}
