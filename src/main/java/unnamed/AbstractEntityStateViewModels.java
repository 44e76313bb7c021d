/*
 * The view models of an entity's states, one for each kind of state an entity shows (DVR
 * recording, bell and follow, watched, spoiler mode, download); EntityStateViewModels holds them.
 */
package unnamed;

public abstract class AbstractEntityStateViewModels {
    public abstract DvrStateViewModel dvrStateViewModel();

    public abstract BellFollowStateViewModel bellFollowStateViewModel();

    public abstract WatchedStateViewModel watchedStateViewModel();

    public abstract SpoilerModeStateViewModel spoilerModeStateViewModel();

    public abstract DownloadStateViewModel downloadStateViewModel();
}
