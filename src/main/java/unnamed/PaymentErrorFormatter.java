/*
 * Turns the error that ended a payment into the message its PaymentCallback is told: the error's
 * own message when it has one (PaymentResultReceiver wraps a localized text in an Error), else the
 * generic message this formatter is made with (a failure with no error object).
 */
package unnamed;

public final class PaymentErrorFormatter {
    private final String genericMessage;

    public PaymentErrorFormatter(String genericMessage) {
        this.genericMessage = genericMessage;
    }

    public String formatError(Throwable error) {
        String message = error == null ? null : error.getLocalizedMessage();
        return message == null || message.isEmpty() ? this.genericMessage : message;
    }
}
