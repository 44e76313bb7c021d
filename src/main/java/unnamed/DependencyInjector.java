/*
 * The dependencies a section list controller is made with; its users only pass it on.
 */
package unnamed;

public interface DependencyInjector {
}
