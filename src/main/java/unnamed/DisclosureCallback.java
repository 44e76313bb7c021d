/*
 * Told when a disclosure control is toggled. No file calls a member of it.
 */
package unnamed;

public interface DisclosureCallback {
}
