/*
 * Builds a SamplerImpl on each get() from the current account's sampling seed and a fresh Random.
 */
package unnamed;

import java.util.Random;

public final class SamplerImplProvider implements Factory {

  private final ComponentProvider accountProvider;

  private final ComponentProvider clockProvider;

  public SamplerImplProvider(
      ComponentProvider accountProvider,
      ComponentProvider clockProvider) {
    this.accountProvider = accountProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    AccountSource source = (AccountSource) accountProvider.get();
    ContextHolder appContext = ((AppComponent) clockProvider).applicationContextHolder;
    // The account source must return an AccountInfo, or the cast throws ClassCastException.
    AccountInfo account = ((AccountInfo) source.getAccount());

    // A new Random is created for each call, so separate samplers do not share one random
    // generator.
    return new SamplerImpl(account.samplingSeed, new Random());
  }
}
