/*
 * The item side of a section list (SectionInserter applies item and section insertions). No file
 * calls a member through it.
 */
package unnamed;

public interface ItemOperations {
}
