/*
 * FatalErrors under the name the player's config reads use: throwIfFatal throws again the errors
 * that must not be swallowed.
 */
package unnamed;

public class Exceptions extends FatalErrors {
}
