/*
 * Finds the package that installed this app and returns its name in a LazyHolder, or
 * EmptyLazy.INSTANCE when that cannot be known. The lookup runs again on each get().
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.common.base.Supplier;

import unnamed.EmptyLazy;
import unnamed.LazyHolder;
import unnamed.FlagStore;

public final /* synthetic */ class InstallingPackageStamper$InstallingPackageCapture$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Context context;

    public /* synthetic */ InstallingPackageStamper$InstallingPackageCapture$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        FlagStore installer;
        // getInstallSourceInfo exists only from API level 30, so older devices get the empty
        // result without making the query.
        if (Build.VERSION.SDK_INT < 30) {
            installer = EmptyLazy.INSTANCE;
        } else {
            Context context = this.context;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            try {
                String installingPackageName = packageManager.getInstallSourceInfo(packageName)
                        .getInstallingPackageName();
                // A null installer name also maps to the empty result, so callers never receive a
                // holder containing null.
                installer = installingPackageName == null ? EmptyLazy.INSTANCE : new LazyHolder(installingPackageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Thrown when the package manager does not know this package name; it is treated
                // as an unknown installer rather than an error.
                installer = EmptyLazy.INSTANCE;
            }
        }
        return installer;
    }
}
