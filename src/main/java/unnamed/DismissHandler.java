/*
 * Dismisses the surface (a sheet or dialog) that an account card or an action view is shown in.
 */
package unnamed;

public interface DismissHandler {
    void dismiss();
}
