/*
 * Creates snackbar builders and shows built snackbars; NO_OP is a shared controller that shows
 * nothing.
 */
package unnamed;

public abstract interface SnackbarController {
  final static SnackbarController NO_OP = new NoOpSnackbarController();
  public abstract SnackbarBuilder createBuilder();
  public abstract void show(Snackbar build);

}
