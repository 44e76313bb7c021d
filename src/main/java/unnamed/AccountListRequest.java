/*
 * The request for one account's sections of the account list: the client context of its headers,
 * the identity it is sent under (the current one, or the pseudonymous one), the identity the
 * sections are for, the account's name, its type (3 for the selected account, 5 for the others),
 * its continuation (null for the first page) and whether it is a primary request.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class AccountListRequest {
    public final RequestHeaders headers;
    public final Identity senderIdentity;
    public final Identity accountIdentity;
    public final String accountName;
    public final int requestType;
    public final String continuation;
    public final boolean primary;

    public AccountListRequest(RequestHeaders headers, Identity senderIdentity, Identity accountIdentity,
            String accountName, int requestType, String continuation, boolean primary) {
        this.headers = headers;
        this.senderIdentity = senderIdentity;
        this.accountIdentity = accountIdentity;
        this.accountName = accountName;
        this.requestType = requestType;
        this.continuation = continuation;
        this.primary = primary;
    }
}
