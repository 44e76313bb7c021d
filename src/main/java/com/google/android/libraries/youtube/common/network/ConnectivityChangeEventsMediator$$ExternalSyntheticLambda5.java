/*
 * Builds a new chain on every get() call, following the same wrapper, Combiner and identity
 * MappedFlowable layout as the neighbouring suppliers. It pairs the wrapped source with a
 * QualityTransform instead.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.Combiner;
import unnamed.ConnectivityState;
import unnamed.Function3;
import unnamed.Functions;
import unnamed.MappedFlowable;
import unnamed.QualityTransform;
import unnamed.RxHooks;
import unnamed.SourceWrapper;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda5 implements Supplier {
    public final ConnectivityState connectivityState;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda5(ConnectivityState connectivityState) {
        this.connectivityState = connectivityState;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ConnectivityState connectivityState = this.connectivityState;
        // The input is the ConnectivityState's source, the same one the other mediator suppliers
        // read; only the transform differs.
        SourceWrapper sourceWrapper = new SourceWrapper(connectivityState.source);
        Function3 wrapperHook = RxHooks.onAssembly;
        QualityTransform transform = new QualityTransform();
        Combiner combiner = new Combiner(sourceWrapper, transform);
        Function3 combinerHook = RxHooks.onAssembly;
        Function3 identity = Functions.identity;
        MappedFlowable mapOperator = new MappedFlowable(combiner, identity);
        Function3 mapHook = RxHooks.onAssembly;
        return mapOperator;
    }
}
