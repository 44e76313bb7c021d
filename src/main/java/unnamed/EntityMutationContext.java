/*
 * What the entity store hands a mutation when it builds the entity; no mutation reads from it.
 */
package unnamed;

public interface EntityMutationContext {
}
