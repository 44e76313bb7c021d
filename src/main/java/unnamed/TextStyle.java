/*
 * A text style, as a StyleHolder keeps one; no file reads a member of it.
 */
package unnamed;

public interface TextStyle {
}
