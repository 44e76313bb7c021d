/*
 * An element parsed from its model, as ElementFactory.createElement takes it. No member of it is
 * read.
 */
package unnamed;

public interface ParsedElement {
}
