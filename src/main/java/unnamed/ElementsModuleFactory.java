/*
 * Builds the ElementsModuleImpl, or returns ElementsModuleImpl.NONE when the enabled source yields false.
 * All dependency sources are wrapped as transformers up front, and a Span is made over the sampler
 * source. Options, the task runner, the executor and the thread policy are fetched only on the
 * enabled path. That path also reads two experiments from the session config, a long-typed value
 * defaulting to 0 and a boolean flag defaulting to false, and passes everything to
 * ElementsModuleImpl.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.Executor;

public final class ElementsModuleFactory implements Factory {

    private final Provider2 enabledSource;
    private final Provider2 contextSource;
    private final Provider2 executorHolderSource;
    private final Provider2 threadSource;
    private final Provider2 executorSource;
    private final Provider2 configSource;
    private final Provider2 settingsSource;

    public ElementsModuleFactory(
            Provider2 enabledProvider,
            Provider2 contextProvider,
            Provider2 executorHolderProvider,
            Provider2 threadProvider,
            Provider2 executorProvider,
            Provider2 configProvider,
            Provider2 settingsProvider) {
        enabledSource = enabledProvider;
        contextSource = contextProvider;
        executorHolderSource = executorHolderProvider;
        threadSource = threadProvider;
        executorSource = executorProvider;
        configSource = configProvider;
        settingsSource = settingsProvider;
    }

    @Override
    public final Object get() {
        // Unboxing requires the enabled source to return a non-null Boolean; a null would throw
        // NullPointerException here.
        boolean isEnabled = (Boolean) enabledSource.get();
        // The sampler source comes from the SamplerImplHolder stored as settingsSource, not from
        // settingsSource itself.
        Provider2 provider = ((SamplerImplHolder) settingsSource).source;
        ElementsTransformer optionsLazy = ProviderHelper.toTransformer(contextSource);
        ElementsTransformer taskRunnerLazy = ProviderHelper.toTransformer(executorHolderSource);
        ElementsTransformer threadLazy = ProviderHelper.toTransformer(threadSource);
        ElementsTransformer executorLazy = ProviderHelper.toTransformer(executorSource);
        SessionState current = ((SessionStateSource) configSource).get();
        ElementsTransformer samplerLazy = ProviderHelper.toTransformer(provider);
        // The Span is built even when the module ends up as NONE, but only the enabled path passes
        // it on.
        SampledSpan span = new SampledSpan(samplerLazy);
        ElementsModuleImpl module;
        if (isEnabled) {
            // The executor is fetched before the thread policy, although the thread policy comes
            // first among these two in the constructor call.
            ElementsOptions options = (ElementsOptions) optionsLazy.get();
            TaskRunner taskRunner = (TaskRunner) taskRunnerLazy.get();
            Executor executor = (Executor) executorLazy.get();
            ThreadPolicy threadPolicy = (ThreadPolicy) threadLazy.get();
            if (current.longReads + 17 >= 0) {
                boolean flagsEnabled = Flags.DEFAULT.enabled;
            }
            FlagValues flags = Flags.DEFAULT;
            boolean flagsEnabled = flags.enabled;
            ClientState state = current.clientState;
            // Stays 0 unless the entry exists with type 2, which the code unboxes as a Long; for
            // example, a null client state gives 0.
            long longValue = 0L;
            if (state != null) {
                ConfigMap configMap = state.getSettings().configMap;
                if (configMap == null) {
                    configMap = ConfigMap.DEFAULT;
                }
                configMap.getClass();
                ExperimentValue experimentValue =
                        (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45653760L);
                if (experimentValue != null && experimentValue.valueCase == 2) {
                    longValue = (Long) experimentValue.value;
                }
            }
            if (current.booleanReads + 145 >= 0) {
                boolean booleanCheck = flags.enabled;
            }
            boolean booleanCheck = flags.enabled;
            // Stays false unless the second entry has type 1 and holds a Boolean.
            boolean flag = false;
            if (state != null) {
                ConfigMap configMap = state.getSettings().configMap;
                if (configMap == null) {
                    configMap = ConfigMap.DEFAULT;
                }
                configMap.getClass();
                ExperimentValue experimentValue =
                        (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45715290L);
                if (experimentValue != null && experimentValue.valueCase == 1) {
                    flag = (Boolean) experimentValue.value;
                }
            }
            // The long experiment value comes before the boolean flag, and span is the last
            // argument.
            module = new ElementsModuleImpl(options, taskRunner, executor, threadPolicy, longValue, flag, span);
        } else {
            // On the disabled path none of the dependency transformers are read.
            module = ElementsModuleImpl.NONE;
        }
        return module;
    }
}
