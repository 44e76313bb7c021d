/*
 * Reads boolean flag 45783519 for the current account: get() takes the account state from the
 * wrapped AccountStateProvider, looks the key up in the account's flag map and returns its
 * Boolean, defaulting to false with no account, no entry or a non-boolean entry.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagSupplier45783519 implements Factory {
  private final ComponentProvider source;

  public BooleanFlagSupplier45783519(ComponentProvider componentProvider) {
    this.source = componentProvider;
  }

  @Override
  public final Object get() {
    AccountState accountState = ((AccountStateProvider) source).get();
    int token = FlagModule.token;
    if (accountState.version + 76 >= 0) {
      boolean enabled = GlobalOptions.instance.enabled;
    }
    boolean enabled = GlobalOptions.instance.enabled;
    AccountData account = accountState.account;
    boolean flagValue = false;
    if (account != null) {
      FlagSet flagSet = account.getConfig().flagSet;
      if (flagSet == null) {
        // A null flag set is replaced by the default instance, so the lookup never runs against a
        // missing set.
        flagSet = FlagSet.defaultInstance;
      }
      FlagValue value = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45783519L);
      // Value case 1 holds a boolean.
      if (value != null && value.valueCase == 1) {
        flagValue = (Boolean) value.value;
      }
    }
    return flagValue;
  }
}
