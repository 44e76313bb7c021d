/*
 * Reports an element's interactions (InteractionDependencies' reporter); the interaction handler
 * is built with it.
 */
package unnamed;

public interface InteractionReporter {
}
