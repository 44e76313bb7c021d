/*
 * A wrapped message instance, as the message types' wrap and parse methods return it and the
 * node types measure and paint it.
 */
package unnamed;

public interface MessageInstance {
}
