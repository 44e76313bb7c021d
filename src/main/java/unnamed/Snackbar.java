/*
 * Base for snackbars: text plus shown, action and dismissed callbacks, on top of Actionable's
 * count, visibility and dismiss.
 */
package unnamed;

public abstract class Snackbar implements Actionable {
    public Snackbar() {}

    public abstract CharSequence getText();

    public abstract void onShown();

    public abstract void onAction();

    public abstract void onDismissed();

    @Override
    public abstract void dismiss();

    public Snackbar(int unused) {}
}
