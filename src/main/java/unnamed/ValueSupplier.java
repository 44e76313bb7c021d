/*
 * Source of a flag's current value, called by ConfigFlag.getValue during refreshes.
 */
package unnamed;

interface ValueSupplier {
    Object get();
}
