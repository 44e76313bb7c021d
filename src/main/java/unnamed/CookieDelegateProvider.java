/*
 * Holds the cookie delegate OnesieRequestManager reads before it makes a fetch's error logger.
 */
package unnamed;

public final class CookieDelegateProvider {
    public CookieDelegate delegate;
}
