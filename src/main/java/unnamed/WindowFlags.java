/*
 * The window flags to set on the activity's window (WindowManager.LayoutParams bits).
 */
package unnamed;

public final class WindowFlags {
    public final int flags;

    public WindowFlags(int flags) {
        this.flags = flags;
    }
}
