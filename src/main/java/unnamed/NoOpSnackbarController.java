/*
 * Snackbar controller whose show ignores every snackbar; createBuilder returns a new
 * SimpleSnackbarBuilder.
 */
package unnamed;

final class NoOpSnackbarController implements SnackbarController {
  @Override
  public final SnackbarBuilder createBuilder() {
    return new SimpleSnackbarBuilder();
  }

  @Override
  public final void show(Snackbar snackbar) {
    // no-op snackbar controller
  }

  public NoOpSnackbarController() {}
}
