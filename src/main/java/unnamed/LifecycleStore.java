/*
 * The activity's lifecycle state, as the picture-in-picture checker reads it: whether the feature
 * is disabled there and whether the activity is suspended; either keeps picture in picture off.
 */
package unnamed;

public interface LifecycleStore {
    boolean isDisabled();

    boolean isSuspended();
}
