/*
 * The message ErrorFormatter made of an error; it prints as that message.
 */
package unnamed;

public final class FormattedError {
    public final String message;

    public FormattedError(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
