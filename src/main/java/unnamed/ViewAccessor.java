/*
 * Reads a view's properties; no member is read.
 */
package unnamed;

public interface ViewAccessor {
}
