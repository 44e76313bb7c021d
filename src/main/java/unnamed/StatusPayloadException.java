/*
 * An exception that carries a status payload: statusSupplier supplies the status proto it was
 * made from (an ElementsStatusException.StatusProtoSupplier for the Elements runtime's statuses).
 */
package unnamed;

public class StatusPayloadException extends RuntimeException {
    public final Object statusSupplier;

    public StatusPayloadException(String message, Object statusSupplier) {
        super(message);
        this.statusSupplier = statusSupplier;
    }
}
