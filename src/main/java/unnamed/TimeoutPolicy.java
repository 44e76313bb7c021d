/*
 * The timeout policy a SourceProvider (and a HandoffController) is built with. The tree reads none
 * of its members.
 */
package unnamed;

public interface TimeoutPolicy {
}
