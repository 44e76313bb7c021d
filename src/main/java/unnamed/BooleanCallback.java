/*
 * Single-method callback taking a boolean; TriStateSwitch drives two of these.
 */
package unnamed;

public interface BooleanCallback {
    void setEnabled(boolean enabled);
}
