/*
 * Immutable value holder for five entity-state view models, exposed through accessors that the
 * abstract base declares. Equality, hashing and the string form all derive from those five fields
 * in a fixed order, so instances with equal components compare equal and hash alike. No field is
 * null-checked, and equals, hashCode and toString all dereference them.
 */
package unnamed;

final class EntityStateViewModels extends AbstractEntityStateViewModels {
    private final DvrStateViewModel dvrStateViewModel;
    private final BellFollowStateViewModel bellFollowStateViewModel;
    private final WatchedStateViewModel watchedStateViewModel;
    private final SpoilerModeStateViewModel spoilerModeStateViewModel;
    private final DownloadStateViewModel downloadStateViewModel;

    public EntityStateViewModels(DvrStateViewModel dvrStateViewModel, BellFollowStateViewModel bellFollowStateViewModel, WatchedStateViewModel watchedStateViewModel, SpoilerModeStateViewModel spoilerModeStateViewModel, DownloadStateViewModel downloadStateViewModel) {
        this.dvrStateViewModel = dvrStateViewModel;
        this.bellFollowStateViewModel = bellFollowStateViewModel;
        this.watchedStateViewModel = watchedStateViewModel;
        this.spoilerModeStateViewModel = spoilerModeStateViewModel;
        this.downloadStateViewModel = downloadStateViewModel;
    }

    @Override
    public final BellFollowStateViewModel bellFollowStateViewModel() {
        return bellFollowStateViewModel;
    }

    @Override
    public final DvrStateViewModel dvrStateViewModel() {
        return dvrStateViewModel;
    }

    @Override
    public final SpoilerModeStateViewModel spoilerModeStateViewModel() {
        return spoilerModeStateViewModel;
    }

    @Override
    public final WatchedStateViewModel watchedStateViewModel() {
        return watchedStateViewModel;
    }

    @Override
    public final DownloadStateViewModel downloadStateViewModel() {
        return downloadStateViewModel;
    }

    /**
     * Identity short-circuits to true. Anything that is not an AbstractEntityStateViewModels,
     * including null, gives false. Comparison works against any subclass because it reads the
     * other object's accessors rather than its fields.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof AbstractEntityStateViewModels) {
                AbstractEntityStateViewModels that = (AbstractEntityStateViewModels) obj;
                // Components are compared in declaration order, and the chain stops at the first
                // unequal one.
                if (dvrStateViewModel.equals(that.dvrStateViewModel()) && bellFollowStateViewModel.equals(that.bellFollowStateViewModel()) && watchedStateViewModel.equals(that.watchedStateViewModel()) && spoilerModeStateViewModel.equals(that.spoilerModeStateViewModel()) && downloadStateViewModel.equals(that.downloadStateViewModel())) {
                    z = true;
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Folds the five component hashes in the same order as equals, xoring each in and multiplying
     * by 1000003 with wrapping int arithmetic. The first step turns a dvr hash of 0 into 1000003.
     */
    @Override
    public final int hashCode() {
        return ((((((((dvrStateViewModel.hashCode() ^ 1000003) * 1000003) ^ bellFollowStateViewModel.hashCode()) * 1000003) ^ watchedStateViewModel.hashCode()) * 1000003) ^ spoilerModeStateViewModel.hashCode()) * 1000003) ^ downloadStateViewModel.hashCode();
    }

    @Override
    public final String toString() {
        String obj = dvrStateViewModel.toString();
        String obj2 = bellFollowStateViewModel.toString();
        String obj3 = watchedStateViewModel.toString();
        String obj4 = spoilerModeStateViewModel.toString();
        String obj5 = downloadStateViewModel.toString();
        // Uses each component's own toString, so the output nests their formats inside the braces.
        return "EntityStateViewModels{dvrStateViewModel=" + obj + ", bellFollowStateViewModel=" + obj2 + ", watchedStateViewModel=" + obj3 + ", spoilerModeStateViewModel=" + obj4 + ", downloadStateViewModel=" + obj5 + "}";
    }
}
