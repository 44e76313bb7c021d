/*
 * Pairs one account's pending request future with the identity the request was sent under and
 * whether that account was the matching one, for the merge step.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.service.ServiceFuture;

final class AccountFuture {
  public final Account account;
  public final AccountIdentity identity;
  public final boolean isPrimary;
  public final ServiceFuture future;

  public AccountFuture(Account account, boolean isPrimary, AccountIdentity identity, ServiceFuture future) {
    this.account = account;
    this.identity = identity;
    this.isPrimary = isPrimary;
    this.future = future;
  }
}
