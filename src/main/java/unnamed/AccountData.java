/*
 * The data kept for one account: its client config and the settings blocks read from it. A null
 * block means the account has none, and callers fall back to that block's DEFAULT.
 */
package unnamed;

public final class AccountData {
  public ClientConfig config;
  public AccountPrefs prefs;
  public AccountsConfig accountsConfig;
  public IdentityConfig identityConfig;
  public MediaConfig mediaConfig;

  public ClientConfig getConfig() {
    return config;
  }
}
