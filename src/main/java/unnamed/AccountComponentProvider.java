/*
 * Per-account lookup that AccountPanelFetcher uses to reach an AccountRequestSource.
 */
package unnamed;

interface AccountComponentProvider {
    AccountRequestSource getAccountComponent();
}
