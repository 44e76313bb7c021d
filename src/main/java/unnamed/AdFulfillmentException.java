/*
 * A layout for an ad slot could not be made; PlayerBytesLayoutFunction turns it into the
 * IllegalStateException the fulfillment reports.
 */
package unnamed;

public final class AdFulfillmentException extends Exception {
    public AdFulfillmentException(String message) {
        super(message);
    }
}
