/*
 * What a bound button runs when it is clicked (a button presenter's clickCallback): the payment
 * info dialog's confirm and cancel listeners.
 */
package unnamed;

public interface ClickCallback {
    void onClick();
}
