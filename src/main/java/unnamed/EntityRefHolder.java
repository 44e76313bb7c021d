/*
 * What holds an entity's reference (EntityResolver's second source of a logger); an
 * EntityContextHolder is the one that carries it.
 */
package unnamed;

public interface EntityRefHolder {
}
