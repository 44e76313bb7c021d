/*
 * The network config a MemoryConfig is made with (MemoryConfigProvider's networkConfigProvider
 * gives it). No file reads a member of it.
 */
package unnamed;

public interface NetworkConfigHolder {
}
