/*
 * The thread policy the elements module is built with (what its thread provider gives); no file
 * reads a member of it.
 */
package unnamed;

public interface ThreadPolicy {
}
