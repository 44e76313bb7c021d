/*
 * Builds, on each get(), either a ConditionalTask or ConverterConfig.DEFAULT, depending on the
 * Boolean from the enabled provider. It first resolves a counter state, wraps the task-factory,
 * random, executor and source providers with ProviderHelper.transform, and reads two config
 * snapshots. Entries from the primary snapshot's experiment config give useSampler, and entries
 * from the secondary snapshot's experiment config give a long timeout and an enabled flag.
 * Whenever a state is null, an entry is absent or its valueCase is of the wrong kind, the value
 * falls back to false or 0.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.Executor;

public final class ConditionalTaskProvider implements Factory {

  /**
   * Its Boolean picks between building a ConditionalTask and returning ConverterConfig.DEFAULT.
   */
  private final ComponentProvider enabled;

  private final ComponentProvider holderProvider;

  private final ComponentProvider taskFactoryProvider;

  private final ComponentProvider randomProvider;

  private final ComponentProvider executorProvider;

  /**
   * Source of the snapshot whose experiment config supplies useSampler.
   */
  private final ComponentProvider primaryConfigProvider;

  /**
   * Source of the snapshot whose experiment config supplies the timeout and the enabled flag.
   */
  private final ComponentProvider secondaryConfigProvider;

  private final ComponentProvider sourceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ConditionalTaskProvider(
      ComponentProvider enabled,
      ComponentProvider holderProvider,
      ComponentProvider taskFactoryProvider,
      ComponentProvider randomProvider,
      ComponentProvider executorProvider,
      ComponentProvider primaryConfigProvider,
      ComponentProvider secondaryConfigProvider,
      ComponentProvider sourceProvider) {
    this.enabled = enabled;
    this.holderProvider = holderProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.randomProvider = randomProvider;
    this.executorProvider = executorProvider;
    this.primaryConfigProvider = primaryConfigProvider;
    this.secondaryConfigProvider = secondaryConfigProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // Read before the local variable named enabled is declared further down, so this is still the
    // field.
    boolean flag = (Boolean) enabled.get();
    CounterState counterState = (CounterState) holderProvider.get();
    // sourceProvider must be a SamplerImplHolder, and the two config providers the matching source
    // types, or these casts throw ClassCastException.
    ComponentProvider source = ((SamplerImplHolder) sourceProvider).source;

    // These transformers are only invoked in the task branch, so when flag is false no task
    // runner, executor or sampler is obtained.
    ElementsTransformer factory = ProviderHelper.transform(taskFactoryProvider);
    ElementsTransformer sampler = ProviderHelper.transform(randomProvider);
    ElementsTransformer ctx = ProviderHelper.transform(executorProvider);
    ConfigSnapshot configState = ((ConfigSnapshotProvider) primaryConfigProvider).get();
    ConfigSnapshot configState2 = ((ConfigSnapshotProvider) secondaryConfigProvider).get();
    ElementsTransformer res = ProviderHelper.transform(source);
    // The sampled span is always built, but it reaches the task only when the secondary-config
    // boolean entry is on.
    SampledSpan res2 = new SampledSpan(res);

    int flagVal = configState.generation;
    if (flagVal + 177 >= 0) {
      boolean earlyFlag = Flags.holder.enabled;
    }

    FlagValues flagValues = Flags.holder;
    boolean flag1 = flagValues.enabled;
    // A null state leaves useSampler false, because every lookup on it is skipped.
    ConfigState state = configState.state;
    if (state != null) {
      ExperimentConfig exp = state.getPayload().experimentConfig;
      if (exp == null) {
        // A null experiment config is replaced by the default one, so the lookups still run,
        // against the default map.
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      long key = 45622447L;
      Object holder = immValues.get(key);
      if (holder != null) {
        ConfigValue exp1 = (ConfigValue) holder;
        int type = exp1.valueCase;
        if (type == 1) {
          ((Boolean) exp1.value).booleanValue();
        }
      }
    }

    if (flagVal + 194 >= 0) {
      boolean earlyFlag = flagValues.enabled;
    }
    boolean flag3 = flagValues.enabled;
    if (state != null) {
      ExperimentConfig exp = state.getPayload().experimentConfig;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      long key = 45634321L;
      Object holder = immValues.get(key);
      if (holder != null) {
        ConfigValue exp1 = (ConfigValue) holder;
        int type = exp1.valueCase;
        if (type == 1) {
          ((Boolean) exp1.value).booleanValue();
        }
      }
    }

    if (configState2.revision + 17 >= 0) {
      boolean earlyFlag = flagValues.enabled;
    }
    boolean flag5 = flagValues.enabled;
    // A null secondary state leaves timeout at 0 and enabled false.
    ConfigState state4 = configState2.state;
    long timeout;
    if (state4 != null) {
      ExperimentConfig exp = state4.getPayload().experimentConfig;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      long key = 45653760L;
      Object holder = immValues.get(key);
      // Only valueCase 2 is read as a Long; for example an entry holding a boolean (valueCase 1)
      // leaves the timeout at 0.
      if (holder != null && ((ConfigValue) holder).valueCase == 2) {
        timeout = (Long) ((ConfigValue) holder).value;
      } else {
        timeout = 0L;
      }
    } else {
      timeout = 0L;
    }

    flagVal += 238;
    if (flagVal >= 0) {
      boolean earlyFlag = flagValues.enabled;
    }
    boolean flag7 = flagValues.enabled;

    // This local shadows the field enabled for the rest of the method and is filled from the
    // secondary state.
    boolean enabled = false;
    boolean useSampler = false;
    if (state != null) {
      ExperimentConfig exp = state.getPayload().experimentConfig;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      long key = 45664185L;
      Object holder = immValues.get(key);
      if (holder != null) {
        ConfigValue exp1 = (ConfigValue) holder;
        int type = exp1.valueCase;
        // Only valueCase 1 is read as a Boolean; any other kind leaves useSampler false.
        if (type == 1) {
          boolean flag6 = (Boolean) exp1.value;
          useSampler = flag6;
        }
      }
    }

    if (configState2.generation + 145 >= 0) {
      boolean earlyFlag = flagValues.enabled;
    }
    boolean flag8 = flagValues.enabled;
    if (state4 != null) {
      ExperimentConfig exp = state4.getPayload().experimentConfig;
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
          boolean value = (Boolean) exp1.value;
          // This value also decides whether the sampled span is passed to the task.
          enabled = value;
        }
      }
    }

    ConverterConfig result;
    if (flag) {
      // The sampled span is only handed over when the last flag is on
      result = new ConditionalTask(counterState, (TaskRunner) factory.get(), (Executor) ctx.get(), (SamplerImpl) sampler.get(), timeout, useSampler, enabled,
        enabled ? res2 : null);
    } else {
      // When the enabled provider yields false, the config values read above are not used.
      result = ConverterConfig.DEFAULT;
    }

    return result;
  }
}
