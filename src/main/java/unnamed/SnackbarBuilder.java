/*
 * Contract for assembling a Snackbar through reset, setText and build.
 */
package unnamed;

public abstract class SnackbarBuilder {
    public SnackbarBuilder() {}

    public abstract void reset();

    public abstract void setText(CharSequence text);

    public abstract Snackbar build();

    public SnackbarBuilder(int unused) {}
}
