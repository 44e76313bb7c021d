/*
 * Reads a double sampling value for the sampler from experiment configuration. It returns 0.0 when
 * there is no client context, or when the flag is absent or not a double. The configuration comes
 * from the client context's cached copy when there is one. Otherwise it comes from subscribing the
 * context's config source into a result holder.
 */
package com.google.android.libraries.youtube.systemhealth.capturers;

import com.google.common.base.Supplier;

import java.util.Collections;

import unnamed.ClientContext;
import unnamed.ConfigValue;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.SamplerComponent;
import unnamed.SamplerFlags;
import unnamed.SamplerInfo;

public final /* synthetic */ class PrimesRequestFinishedListener$$ExternalSyntheticLambda2
implements Supplier {
    public final SamplerComponent sampler;

    public PrimesRequestFinishedListener$$ExternalSyntheticLambda2(SamplerComponent samplerComponent) {
        this.sampler = samplerComponent;
    }

    @Override
    public final Object get() {
        SamplerInfo info = this.sampler;
        if (info.primesFlagIndex + 2 >= 0) {
            boolean enabled = SamplerFlags.instance.enabled;
        }
        boolean enabled = SamplerFlags.instance.enabled;
        ClientContext clientContext = info.clientContext;
        double d = 0.0;
        if (clientContext != null) {
            ClientConfig config;
            if (clientContext.cachedConfig == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object fallback = ClientConfig.defaultInstance;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.subscribeHook;
                    // The holder is read as soon as subscribe returns, so only a result delivered
                    // during the call counts; if there is none, the default config is used.
                    protoSource.subscribe(holder);
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    // Fatal errors are rethrown as they are. Any other failure is reported and
                    // rethrown wrapped in a NullPointerException that keeps it as the cause. A
                    // NullPointerException from subscribe passes through unwrapped.
                    ErrorReporter.rethrowIfFatal(throwable);
                    ErrorUtil.onError(throwable);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                Object result = holder.getResult();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = clientContext.cachedConfig;
            }
            ExperimentConfig primesConfig = config.primesConfig;
            if (primesConfig == null) {
                primesConfig = ExperimentConfig.defaultInstance;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(primesConfig.values).get(45417707L);
            // Only value case 4 carries a Double; a flag of any other case leaves the result at
            // 0.0.
            if (configValue != null && configValue.valueCase == 4) {
                d = (Double) configValue.value;
            }
        }
        return d;
    }
}
