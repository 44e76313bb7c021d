/*
 * Turns a NetworkQualityEstimator's effectiveConnectionType into a new stream object on each get()
 * call. The field is mapped with Functions.identity and wrapped in a SourceWrapper. That is passed
 * to Debounce with 250 milliseconds on Schedulers.computation, and the Debounce is wrapped in the
 * returned StateEmitter.
 */
package com.google.android.libraries.youtube.common.network.qualityestimator;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.Debounce;
import unnamed.Function3;
import unnamed.Functions;
import unnamed.HostContext;
import unnamed.DistinctOperator;
import unnamed.ObservableNetworkQualityRttListener;
import unnamed.ObservableWrapper;
import unnamed.RxHooks;
import unnamed.Schedulers;
import unnamed.SourceWrapper;

public final class ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0 implements Supplier {
    public final ObservableNetworkQualityRttListener estimator;

    public ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0(ObservableNetworkQualityRttListener estimator) {
        this.estimator = estimator;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ObservableNetworkQualityRttListener estimator = this.estimator;
        Function3 identity = Functions.identity;
        DistinctOperator mapOperator = new DistinctOperator(estimator.effectiveConnectionType, identity);
        Function3 function = RxHooks.onAssembly;
        SourceWrapper sourceWrapper = new SourceWrapper(mapOperator);
        Function3 function2 = RxHooks.onAssembly;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        HostContext hostContext = Schedulers.computation;
        Function3 function3 = RxHooks.onScheduler;
        // Calling getClass() dereferences the unit and the scheduler context, so a null one throws
        // NullPointerException before Debounce is built.
        timeUnit.getClass();
        hostContext.getClass();
        // The 250 is read in the unit held by timeUnit, so changing that unit rescales the
        // interval without touching this number.
        Debounce debounce = new Debounce(sourceWrapper, 250L, timeUnit, hostContext);
        Function3 function4 = RxHooks.onAssembly;
        ObservableWrapper stateEmitter = new ObservableWrapper(debounce);
        Function3 function5 = RxHooks.onAssembly;
        return stateEmitter;
    }
}
