/*
 * Builds on a single SnackbarModel: setText writes its text, and build returns that same instance
 * every time.
 */
package unnamed;

public final class SimpleSnackbarBuilder extends SnackbarBuilder {
  private final SnackbarModel model = new SnackbarModel();

  @Override
  public final Snackbar build() {
    return model;
  }

  @Override
  public final void reset() {
  }

  @Override
  public final void setText(CharSequence text) {
    this.model.text = text;
  }
}
