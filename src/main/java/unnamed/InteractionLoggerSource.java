/*
 * A provider of the interaction logger: what the interaction logger binding's holder delegates to.
 */
package unnamed;

public interface InteractionLoggerSource extends Provider2 {
    @Override
    InteractionLogger get();
}
