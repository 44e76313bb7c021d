/*
 * Dismisses a surface when run (an ad web view's onDismiss, which NavigationListener runs when a
 * page starts and its settings say so): controller is what dismisses it.
 */
package unnamed;

public final class DismissRunnable implements Runnable {
    public final DismissHandler controller;

    public DismissRunnable(DismissHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.dismiss();
    }
}
