/*
 * Supplies the value it was made with: an error for an ErrorSource, or a source to fall back on.
 */
package unnamed;

public final class ErrorSupplier {
    public final Object value;

    public ErrorSupplier(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
