/*
 * The callback that an auth request answers. Its users only create, compare, hash and print it,
 * so it has no members of its own.
 */
package unnamed;

public class AuthCallback {
}
