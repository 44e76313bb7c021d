/*
 * Resolves the host an element renderer draws into, as ElementRenderer.render takes it. No member
 * of it is called.
 */
package unnamed;

public interface HostResolver {
}
