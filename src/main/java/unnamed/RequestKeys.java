/*
 * The request kinds the account code sends: accountSections, an account's sections of the
 * account list.
 */
package unnamed;

public final class RequestKeys {
    public static final RequestKey accountSections = new RequestKey("account_sections");

    private RequestKeys() {
    }
}
