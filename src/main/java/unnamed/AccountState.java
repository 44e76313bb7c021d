/*
 * The state of the app's account as it is stored: whether someone is signed in, the signed-in
 * account and its data, and the revoke future of the account's notifications. DEFAULT_INSTANCE
 * is the state with nobody signed in.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AccountState {
  public static final AccountState DEFAULT_INSTANCE = new AccountState();

  public int version;
  public boolean signedIn;
  public AccountData account;
  public String accountId;
  public Object representation;
  public ListenableFuture revokeFuture;

  public AccountData data() {
    return account;
  }

  public String getAccountId() {
    return accountId;
  }

  public Object getRepresentation() {
    return representation;
  }

  public ListenableFuture getRevokeFuture() {
    return revokeFuture;
  }
}
