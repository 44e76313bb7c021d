/*
 * The resources the adapter factories hand to each AdapterContext they make. No file reads a
 * member of it, so it holds none.
 */
package unnamed;

public final class AdapterResources {
}
