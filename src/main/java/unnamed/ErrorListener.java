/*
 * Identified entity that takes ErrorInfo reports through one callback.
 */
package unnamed;

public interface ErrorListener extends IdentifiedEntity {
    void onErrorReceived(ErrorInfo errorInfo);
}
