/*
 * Builds a new chain over a ConnectivityState's source on every get() call. The source is wrapped
 * in a SourceWrapper, combined with a fresh LoggingTransform in a Combiner, and wrapped in a
 * MappedFlowable using Functions.identity.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.Combiner;
import unnamed.ConnectivityState;
import unnamed.Function3;
import unnamed.Functions;
import unnamed.LoggingTransform;
import unnamed.MappedFlowable;
import unnamed.RxHooks;
import unnamed.SourceWrapper;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda6 implements Supplier {
    public final ConnectivityState connectivityState;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda6(ConnectivityState connectivityState) {
        this.connectivityState = connectivityState;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ConnectivityState connectivityState = this.connectivityState;
        SourceWrapper sourceWrapper = new SourceWrapper(connectivityState.source);
        Function3 wrapperHook = RxHooks.onAssembly;
        // The transform is created per call, so each returned chain owns its own LoggingTransform.
        LoggingTransform transform = new LoggingTransform();
        Combiner combiner = new Combiner(sourceWrapper, transform);
        Function3 combinerHook = RxHooks.onAssembly;
        Function3 identity = Functions.identity;
        MappedFlowable mapOperator = new MappedFlowable(combiner, identity);
        Function3 mapHook = RxHooks.onAssembly;
        return mapOperator;
    }
}
