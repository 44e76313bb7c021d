/*
 * Decides, on each get(), whether element performance sampling is on, returning a boolean. A true
 * boolean entry in the snapshot's experiment config turns the gate on straight away, without
 * touching the account or sampler providers. Otherwise the account must be enabled, and the result
 * is what an IdentitySampler, built from the session's backend, account name and identity hash,
 * reports for the account id and SamplingFlag.ELEMENT_PERF_SAMPLING. Any other case yields false.
 */
package unnamed;

import java.util.Collections;

import javax.inject.Provider;

public final class ElementPerfSamplingGate implements Factory {

  private final ComponentProvider accountProvider;

  private final ComponentProvider sessionProvider;

  private final ComponentProvider clockProvider;

  private final ComponentProvider configProvider;

  public ElementPerfSamplingGate(
      ComponentProvider accountProvider,
      ComponentProvider sessionProvider,
      ComponentProvider clockProvider,
      ComponentProvider configProvider) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ConfigSnapshot snapshot = ((ConfigSnapshotProvider) configProvider).get();

    if (snapshot.generation + 145 >= 0) {
      boolean enabledFlag = Flags.holder.enabled;
    }
    boolean enabledFlag = Flags.holder.enabled;
    ConfigState state = snapshot.state;
    // With no state, or a missing, non-boolean or false entry, control falls through to the
    // account check.
    if (state != null) {
      ExperimentConfig exp = state.getPayload().experimentConfig;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      long key = 45715290L;
      Object holder = immValues.get(key);
      if (holder != null) {
        ConfigValue exp1 = (ConfigValue) holder;
        int type = exp1.valueCase;
        if (type == 1) {
          boolean flag1 = (Boolean) exp1.value;
          // The experiment forces the gate on without sampling
          if (flag1) {
            return true;
          }
        }
      }
    }

    ComponentProvider provider = clockProvider;
    Provider provider1 = accountProvider;
    ContextHolder appContext = ((AppComponent) provider).applicationContextHolder;
    // The account is fetched here only to test its enabled flag.
    AccountSource source = (AccountSource) provider1.get();

    AccountInfo account = ((AccountInfo) source.getAccount());
    boolean flag = account.enabled;
    if (flag) {
      // sessionProvider must itself be a SamplerRequest, or this cast throws ClassCastException.
      SamplerRequest request = (SamplerRequest) sessionProvider;
      ComponentProvider backendProvider = ((ProviderHolder2) request.providerHolder).delegate;
      // A holder whose delegate has not been set makes the gate throw instead of returning false.
      if (backendProvider == null) {
        throw new IllegalStateException();
      }
      Sampler sampler = IdentitySampler.create((Backend) backendProvider.get(), request.accountName, request.identityHash);
      sampler.getClass();
      // The account is read again from the provider to get the id passed to the sampler.
      AccountSource source1 = (AccountSource) provider1.get();
      AccountInfo account1 = ((AccountInfo) source1.getAccount());
      boolean sampled = sampler.isSampled(account1.accountId, SamplingFlag.ELEMENT_PERF_SAMPLING);

      return sampled;
    } else {
      return false;
    }
  }
}
