/*
 * The handler of an engagement panel's auth requests, handed to its AuthRequestContent. No file
 * calls a member of it, so it has none.
 */
package unnamed;

public interface AuthRequestHandler {
}
