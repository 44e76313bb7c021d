/*
 * Something that names itself, such as an element's id among a render's scoped services. No
 * member of it is read.
 */
package unnamed;

public interface Identifiable {
}
