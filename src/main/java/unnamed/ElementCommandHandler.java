/*
 * The handler of the commands an engagement panel's elements send, handed to its
 * AuthRequestContent. No file calls a member of it, so it has none.
 */
package unnamed;

public interface ElementCommandHandler {
}
