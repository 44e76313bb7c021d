/*
 * Dagger's Lazy under its shrunk name: a value made on the first get and kept (btvm.a wraps a
 * provider into one).
 */
package unnamed;

public interface btsd {
    Object get();
}
