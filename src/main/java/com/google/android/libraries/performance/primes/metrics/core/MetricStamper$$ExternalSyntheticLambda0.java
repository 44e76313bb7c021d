/*
 * Classifies the device form factor from the package manager's system features, checked again on
 * each get(). Automotive overrides everything; otherwise the checks run in order watch, then
 * leanback, then XR, and a device matching none is a phone or tablet.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.FormFactor;

public final /* synthetic */ class MetricStamper$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Context context;
    public final /* synthetic */ Provider provider;

    public /* synthetic */ MetricStamper$$ExternalSyntheticLambda0(Context context, Provider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PackageManager packageManager = this.context.getPackageManager();
        Provider provider = this.provider;
        FormFactor formFactor = FormFactor.PHONE_OR_TABLET;
        if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
            formFactor = FormFactor.WATCH;
        } else if (packageManager.hasSystemFeature("android.software.leanback")) {
            formFactor = FormFactor.LEANBACK;
        } else if (((Boolean) provider.get()).booleanValue() && packageManager.hasSystemFeature("android.software.xr.api.spatial")) {
            formFactor = FormFactor.XR;
        }
        // Checked last but overriding: a device that reports both the watch and the automotive
        // features gets AUTOMOTIVE.
        return packageManager.hasSystemFeature("android.hardware.type.automotive") ? FormFactor.AUTOMOTIVE : formFactor;
    }
}
