/*
 * Shows the callouts of an element's interactions (what CalloutHandlerProvider gives); no member
 * is read yet.
 */
package unnamed;

public interface CalloutHandler {
}
