/*
 * What a dialog's dismiss timer does for its fragment: lets a touch outside the dialog cancel it
 * now, or blocks that until a timeout has passed (DismissTimer).
 */
package unnamed;

public interface DismissCallbacks {
    void dismissOnTouchOutside();

    void startTimeout();
}
