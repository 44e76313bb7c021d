/*
 * Shows an elements dialog on the main thread and keeps it up to date (ElementsDialogPresenter):
 * show renders a model, given as a message or its bytes, with its params into a new dialog; update
 * re-renders the shown one when the params match; release dismisses it and drops its state.
 */
package unnamed;

public interface MainThreadRunner {
    void show(ElementsMessage model, DialogParams params);

    void show(byte[] model, DialogParams params);

    void update(byte[] model, DialogParams params);

    void release();
}
