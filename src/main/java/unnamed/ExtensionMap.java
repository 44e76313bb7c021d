/*
 * The layout of a collection model: the layout extensions it carries (GridExtension,
 * SizeExtension), each under its key.
 */
package unnamed;

public interface ExtensionMap {
    boolean hasExtension(Class key);

    Object getExtension(Class key);
}
