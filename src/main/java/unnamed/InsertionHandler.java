/*
 * The handler of a section list's insertions, as InsertionOperations gives it. No file reads a
 * member of it (SectionInserter gives none).
 */
package unnamed;

public interface InsertionHandler {
}
