/*
 * What an animation tells its owner: that it started, was cancelled, or ended.
 */
package unnamed;

public interface AnimationCallbacks {
    void onStart();

    void onCancel();

    void onEnd();
}
