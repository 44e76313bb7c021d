/*
 * The registry shared by all elements services of the process (ElementsServices.registry). The
 * collection node type reads it before it reads the flags and uses nothing of it.
 */
package unnamed;

public final class ElementsServicesRegistry {
}
