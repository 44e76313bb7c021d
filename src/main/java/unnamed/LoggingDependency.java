/*
 * The dependency the node types make sure is set up before they log an error (ScrollableContainer
 * NodeType reaches it through the services' error reporter provider); ErrorReporter3 is one.
 */
package unnamed;

public interface LoggingDependency {
    void ensureReady();
}
