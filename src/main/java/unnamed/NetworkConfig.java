/*
 * The network config the player and the net fetch tasks are given; NetworkConfigImpl is the one
 * the fetch tasks read.
 */
package unnamed;

public interface NetworkConfig {
}
