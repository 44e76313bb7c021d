/*
 * Reads boolean flag 45650170 for the current account from the AccountStateProvider held in
 * firstSource and returns it, defaulting to false with no account, no entry or a non-boolean
 * entry; secondSource is only read for its module field before that.
 */
package unnamed;

import java.util.Collections;

public final class CombinedFlagSupplier45650170 implements Factory {
  public final ComponentProvider firstSource;
  public final ComponentProvider secondSource;

  public CombinedFlagSupplier45650170(ComponentProvider firstProvider, ComponentProvider secondProvider) {
    this.firstSource = firstProvider;
    this.secondSource = secondProvider;
  }

  @Override
  public final Object get() {
    // This cast runs first, so if secondSource is not an AppComponent, get() throws
    // ClassCastException before any flag lookup.
    ContextHolder module = ((AppComponent) this.secondSource).module;
    AccountState accountState = ((AccountStateProvider) this.firstSource).get();
    int token = FlagModule.token;
    if (accountState.version + 215 >= 0) {
      boolean enabled = GlobalOptions.instance.enabled;
    }
    boolean enabled = GlobalOptions.instance.enabled;
    AccountData account = accountState.account;
    boolean flagValue = false;
    if (account != null) {
      FlagSet flagSet = account.getConfig().flagSet;
      if (flagSet == null) {
        // A missing flag set falls back to the default instance, so the lookup still runs.
        flagSet = FlagSet.defaultInstance;
      }
      FlagValue value = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45650170L);
      // Value case 1 holds a boolean.
      if (value != null && value.valueCase == 1) {
        flagValue = (Boolean) value.value;
      }
    }
    return flagValue;
  }
}
