/*
 * Supplies a piece of player state (the current response, the selected format, ...) on demand;
 * each get reads it afresh.
 */
package unnamed;

public interface StateSupplier {
    Object get();
}
