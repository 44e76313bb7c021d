/*
 * Builds a new chain over a ConnectivityState's source on every get() call. The source goes into a
 * SourceWrapper, a Combiner pairs that with a new ConnectivityTransform, and the Combiner is
 * wrapped in a MappedFlowable using Functions.identity.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.Combiner;
import unnamed.ConnectivityState;
import unnamed.ConnectivityTransform;
import unnamed.Function3;
import unnamed.Functions;
import unnamed.MappedFlowable;
import unnamed.RxHooks;
import unnamed.SourceWrapper;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4 implements Supplier {
    public final ConnectivityState connectivityState;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4(ConnectivityState connectivityState) {
        this.connectivityState = connectivityState;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ConnectivityState connectivityState = this.connectivityState;
        SourceWrapper sourceWrapper = new SourceWrapper(connectivityState.source);
        Function3 wrapperHook = RxHooks.onAssembly;
        // A fresh transform is made per call, so chains returned by separate get() calls never
        // share a ConnectivityTransform instance.
        ConnectivityTransform transform = new ConnectivityTransform();
        Combiner combiner = new Combiner(sourceWrapper, transform);
        Function3 combinerHook = RxHooks.onAssembly;
        Function3 identity = Functions.identity;
        MappedFlowable mapOperator = new MappedFlowable(combiner, identity);
        Function3 mapHook = RxHooks.onAssembly;
        return mapOperator;
    }
}
