/*
 * The subscription OnesieRequestManager keeps beside its pending call. No file sets or reads a
 * member of it.
 */
package unnamed;

public interface ActiveSubscription {
}
