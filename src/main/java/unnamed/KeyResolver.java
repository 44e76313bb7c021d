/*
 * Declares a lookup that takes two strings and returns a string.
 */
package unnamed;

interface KeyResolver
{
    String resolve(final String gaObsoleteParameter, final String value);
}
