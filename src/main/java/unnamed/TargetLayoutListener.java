/*
 * Told when the layout that a dynamic section list targets changes, by its layout id.
 */
package unnamed;

public interface TargetLayoutListener {
    void onTargetLayoutChanged(String layoutId);
}
