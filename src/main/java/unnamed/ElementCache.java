/*
 * The element cache a panel's header content is built with (HeaderContentFactory provides it,
 * ContextBoundSupplier hands it on). No file reads a member of it yet.
 */
package unnamed;

public final class ElementCache {
}
