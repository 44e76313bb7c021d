/*
 * The cookie delegate of a Onesie fetch (CookieDelegateProvider holds it). No file reads a member
 * of it.
 */
package unnamed;

public interface CookieDelegate {
}
