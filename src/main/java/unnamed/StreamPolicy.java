/*
 * The stream policy a SourceProvider is built with. The tree reads none of its members.
 */
package unnamed;

public interface StreamPolicy {
}
