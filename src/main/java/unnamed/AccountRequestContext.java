/*
 * What the account-list requests are made with: the client context their headers come from,
 * whether they are primary requests, and the service parts (request factory, response prototype,
 * context functions, queue) they are sent through.
 */
package unnamed;

public final class AccountRequestContext {
    public final RequestHeaders headers;
    public final boolean primary;
    public final ServiceHelper parts;

    public AccountRequestContext(RequestHeaders headers, boolean primary, ServiceHelper parts) {
        this.headers = headers;
        this.primary = primary;
        this.parts = parts;
    }
}
