/*
 * Builds a merged stream object from a ConnectivityState and a QualityState each time get() runs.
 * The connectivity source is put in a SourceWrapper, paired with a new ConnectivityMapper in a
 * Combiner, and wrapped in a MappedFlowable with Functions.identity. The quality source is wrapped in
 * an ObservableWrapper. Both chains feed one LatestMerger, which also takes a Collector around a
 * fresh ConnectivityEventFilter, and the LatestMerger is wrapped again and returned.
 */
package com.google.android.libraries.youtube.common.network;

import com.google.common.base.Supplier;

import unnamed.RxObjectHelper;
import unnamed.Collector;
import unnamed.Combiner;
import unnamed.ConnectivityMapper;
import unnamed.ConnectivityState;
import unnamed.ConnectivityEventFilter;
import unnamed.Function3;
import unnamed.Functions;
import unnamed.MappedFlowable;
import unnamed.LatestMerger;
import unnamed.ObservableSink;
import unnamed.ObservableWrapper;
import unnamed.QualityState;
import unnamed.RxHooks;
import unnamed.Source;
import unnamed.SourceWrapper;

public final class ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3 implements Supplier {
    public final ConnectivityState connectivityState;
    public final QualityState qualityState;

    public ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3(ConnectivityState connectivityState, QualityState qualityState) {
        this.connectivityState = connectivityState;
        this.qualityState = qualityState;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Both captured states are only read here, so their source fields are taken as they stand
        // when get() is called, not when this object was built.
        QualityState qualityState = this.qualityState;
        ObservableWrapper qualityEmitter = new ObservableWrapper(qualityState.source);
        Function3 qualityEmitterHook = RxHooks.onAssembly;
        ConnectivityState connectivityState = this.connectivityState;
        SourceWrapper connectivityWrapper = new SourceWrapper(connectivityState.source);
        Function3 connectivityWrapperHook = RxHooks.onAssembly;
        ConnectivityMapper connectivityMapper = new ConnectivityMapper();
        Combiner mappedConnectivity = new Combiner(connectivityWrapper, connectivityMapper);
        Function3 mappedConnectivityHook = RxHooks.onAssembly;
        Function3 identity = Functions.identity;
        MappedFlowable connectivityOperator = new MappedFlowable(mappedConnectivity, identity);
        Function3 connectivityOperatorHook = RxHooks.onAssembly;
        ConnectivityEventFilter eventFilter = new ConnectivityEventFilter();
        Collector collector = new Collector(eventFilter);
        // The mapped connectivity chain comes first and the quality emitter second, and LatestMerger
        // receives them in that order.
        ObservableSink[] sources = {connectivityOperator, qualityEmitter};
        int bufferSize = Source.bufferSize;
        RxObjectHelper.a(bufferSize, "bufferSize");
        LatestMerger merger = new LatestMerger(sources, collector, bufferSize);
        Function3 mergerHook = RxHooks.onAssembly;
        SourceWrapper mergedWrapper = new SourceWrapper(merger);
        Function3 mergedWrapperHook = RxHooks.onAssembly;
        // Nothing is cached, so every get() call yields a new LatestMerger and chain over the same two
        // sources.
        MappedFlowable result = new MappedFlowable(mergedWrapper, identity);
        Function3 resultHook = RxHooks.onAssembly;
        return result;
    }
}
