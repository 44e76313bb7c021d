/*
 * Creates a CpuProfiler for the context held by the profiling dependencies. The captured Provider
 * is cast to ProfilingDependencies, so passing any other Provider type fails with
 * ClassCastException.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.content.Context;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.Clock;
import unnamed.AppComponent;
import unnamed.CpuProfiler;
import unnamed.ExecutorsModule;
import unnamed.ProfilingDependencies;

public final /* synthetic */ class CpuProfilingService$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ Provider provider;

    public /* synthetic */ CpuProfilingService$$ExternalSyntheticLambda2(Provider provider) {
        this.provider = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ProfilingDependencies profilingDependencies = (ProfilingDependencies) this.provider;
        // The clock provider is called on each get(), before the profiler is built.
        Clock clock = (Clock) profilingDependencies.clockProvider.get();
        ExecutorsModule executorService = profilingDependencies.executorService;
        // The app component provider is cast directly as well, to reach its context holder.
        Context context = ((AppComponent) profilingDependencies.appComponentProvider).contextHolder.context;
        return new CpuProfiler(context);
    }
}
