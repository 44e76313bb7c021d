/*
 * The entry an account list shows for an account whose request failed: the account's name and
 * what went wrong (with the intent that resolves it, when there is one).
 */
package unnamed;

public final class AccountError {
    public final String accountName;
    public final ErrorInfo errorInfo;

    public AccountError(String accountName, ErrorInfo errorInfo) {
        this.accountName = accountName;
        this.errorInfo = errorInfo;
    }
}
