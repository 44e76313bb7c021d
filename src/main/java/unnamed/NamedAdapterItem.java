/*
 * An adapter item known by an id (a section's target id), as SectionInserter finds a target
 * section's place. (The tree's NamedItem, a list fragment with a name, is another thing.)
 */
package unnamed;

public interface NamedAdapterItem extends AdapterItem {
    String getId();
}
