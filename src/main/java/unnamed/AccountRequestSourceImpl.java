/*
 * The request source of an account's component: fetch asks for the panel data of an engagement
 * type with its request parameters, within the timeout in milliseconds, and gives the future of
 * the reply. Nothing in the tree creates one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class AccountRequestSourceImpl implements AccountRequestSource {
    public abstract ListenableFuture fetch(EngagementType engagementType, ElementsMaterializer requestParams, int timeoutMillis);
}
