/*
 * Snackbar that holds only mutable text, filled in by SimpleSnackbarBuilder; getCount reports 0
 * and the shown and dismissed callbacks do nothing.
 */
package unnamed;

final class SnackbarModel extends Snackbar {
    /**
     * Written directly by SimpleSnackbarBuilder.setText and null until then.
     */
    public CharSequence text;
    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CharSequence getText() {
        return text;
    }

    @Override
    public final boolean isVisible() {
        throw null;
    }

    @Override
    public final void onAction() {
        throw null;
    }

    @Override
    public final void onShown() {

    }

    @Override
    public final void dismiss() {
        throw null;
    }

    @Override
    public final void onDismissed() {

    }

    public SnackbarModel() {
        super(0);
    }
}
