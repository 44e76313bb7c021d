/*
 * The insertion side of a section list (SectionInserter): the handler of its insertions.
 */
package unnamed;

public interface InsertionOperations {
    InsertionHandler getInsertionHandler();
}
