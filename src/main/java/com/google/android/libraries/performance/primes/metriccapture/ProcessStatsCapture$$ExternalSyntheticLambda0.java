/*
 * Returns the ProcessStatsValue it was built with on every get() call, so the value is fixed at
 * construction and never recomputed.
 */
package com.google.android.libraries.performance.primes.metriccapture;

import com.google.common.base.Supplier;

import unnamed.ProcessStatsValue;

public final /* synthetic */ class ProcessStatsCapture$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ ProcessStatsValue value;

    public /* synthetic */ ProcessStatsCapture$$ExternalSyntheticLambda0(ProcessStatsValue processStatsValue) {
        this.value = processStatsValue;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.value;
    }
}
