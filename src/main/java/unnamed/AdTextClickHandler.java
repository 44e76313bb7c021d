/*
 * Told when the ad badge text of a presenter's current detail is clicked.
 */
package unnamed;

public interface AdTextClickHandler {
    void onAdTextClicked();
}
