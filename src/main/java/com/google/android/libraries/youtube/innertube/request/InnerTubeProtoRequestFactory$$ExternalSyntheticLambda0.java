/*
 * Reads a double experiment value for proto requests. It gives 0.0 when there is no values store,
 * when the key is missing, or when the entry is not a double. Values come from the store's cache
 * when one is present. Otherwise the store's source is subscribed into a result holder, and the
 * holder's result is used, or the default values if that result is null. Failures from the
 * subscribe other than NullPointerException are reported, passed to the error handler, and
 * rethrown wrapped in a NullPointerException.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;
import unnamed.RxHooks;

import java.util.Collections;

import unnamed.ConfigValue;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.ExperimentValuesStore;
import unnamed.ProtoRequestFlags;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.SubscribeHook;

public final /* synthetic */ class InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ ProtoRequestFlags f$0;

    public /* synthetic */ InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(ProtoRequestFlags protoRequestFlags) {
        this.f$0 = protoRequestFlags;
    }

    @Override
    public final Object get() {
        ExperimentFlags experimentFlags = this.f$0;
        if (experimentFlags.flagIndex + 1 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled2 = ExperimentFlags.instance.enabled;
        ExperimentValuesStore store = experimentFlags.experimentValuesStore;
        double d = 0.0d;
        if (store != null) {
            ExperimentValues experimentValues;
            // A cached value skips the subscribe entirely; the fetched result is not stored into
            // cachedValues here, so each get without a cache subscribes again.
            if (store.cachedValues == null) {
                ProtoSource source = store.source;
                Object defaultValues = ExperimentValues.DEFAULT_INSTANCE;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook hook = RxHooks.onSubscribeHook;
                    source.subscribe(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerHolder.handleError(e);
                    // Any other failure is rethrown as a NullPointerException with the original
                    // set as its cause, so callers see one unchecked type and can get the real
                    // error from getCause.
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // A null result falls back to the default ExperimentValues instead of failing.
                Object result = resultHolder.getResult();
                experimentValues = (ExperimentValues) (result != null ? result : defaultValues);
            } else {
                experimentValues = store.cachedValues;
            }
            ExperimentConfig experimentConfig = experimentValues.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45417017L);
            // Value case 4 holds a Double; an entry of any other case leaves the result at 0.0.
            if (configValue != null && configValue.valueCase == 4) {
                d = (Double) configValue.value;
            }
        }
        return Double.valueOf(d);
    }
}
