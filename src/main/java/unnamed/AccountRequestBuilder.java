/*
 * Builds AccountRequest: the builder its new-builder operation returns.
 */
package unnamed;

public final class AccountRequestBuilder extends MessageBuilder {
    public AccountRequestBuilder() {
        super(AccountRequest.DEFAULT_INSTANCE);
    }
}
