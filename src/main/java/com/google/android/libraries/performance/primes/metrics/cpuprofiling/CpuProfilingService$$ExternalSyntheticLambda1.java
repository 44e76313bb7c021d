/*
 * Prepares a per-process trace file path for CPU profiling and returns it in a LazyHolder, or
 * EmptyLazy.INSTANCE when the directory cannot be created. The whole step runs while holding the
 * captured lock, and the cached process name is read and filled under that lock here.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.File;

import unnamed.EmptyLazy;
import unnamed.LazyHolder;
import unnamed.LogHelper;
import unnamed.ProcessNames;
import unnamed.ProfilingLock;

public final /* synthetic */ class CpuProfilingService$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ ProfilingLock lock;
    public final /* synthetic */ Context context;

    public /* synthetic */ CpuProfilingService$$ExternalSyntheticLambda1(ProfilingLock profilingLock, Context context) {
        this.lock = profilingLock;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Context context = this.context;
        synchronized (this.lock) {
            String processName;
            // The process name is read from the system once and then cached; a null read leaves
            // the cache empty, so the next call tries again.
            if (ProcessNames.processName != null) {
                processName = ProcessNames.processName;
            } else {
                String name = ProcessNames.readProcessName(android.os.Process.myPid());
                if (name != null) {
                    ProcessNames.processName = name;
                }
                processName = ProcessNames.processName;
            }
            String traceFileName = processName + ".trace";
            // The directory name comes from LogHelper.prefixed with the process name and a fixed
            // prefix, so each process gets its own directory.
            File file = new File(context.getFilesDir(), LogHelper.prefixed(processName, "primes_profiling_"));
            if (file.exists() || file.mkdir()) {
                File file2 = new File(file, traceFileName);
                // The file is marked for deletion when the JVM exits normally, and a trace left
                // from earlier is deleted now, so profiling starts with no file present.
                file2.deleteOnExit();
                // A RuntimeException from the existence check or the delete is ignored, and the
                // path is still returned.
                try {
                    if (file2.exists()) {
                        file2.delete();
                    }
                } catch (RuntimeException unused) {
                }
                return new LazyHolder(file2);
            }
            // Reached only when the directory neither exists nor could be created.
            return EmptyLazy.INSTANCE;
        }
    }
}
