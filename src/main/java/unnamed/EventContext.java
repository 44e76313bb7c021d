/*
 * The context an element event happened in, handed on with it (to the element event listeners and
 * the screen interaction logger). No file reads a member of it.
 */
package unnamed;

public interface EventContext {
}
