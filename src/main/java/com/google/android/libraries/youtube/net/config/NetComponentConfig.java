/*
 * Immutable network component settings copied out of NetComponentConfig$Builder. Application keys
 * and the software interface are required at construction. The package name, version name and
 * model-name override come from suppliers. When the package or version supplier was left unset,
 * its getter falls back to a value read from the Context passed in.
 */
package com.google.android.libraries.youtube.net.config;

import android.content.Context;

import com.google.common.base.Supplier;

import unnamed.ProcessIds;
import unnamed.EmptyLazy;
import unnamed.FlagStore;
import unnamed.LazyHolder;

public class NetComponentConfig {
    private final ApplicationKeys applicationKeys;
    private final DeviceClassification.SoftwareInterface softwareInterface;
    private final Supplier<String> packageNameSupplier;
    private final Supplier<String> appVersionNameSupplier;
    private final Supplier<String> modelNameOverrideSupplier;
    private final LogEnvironment apiLogConfig;

    NetComponentConfig(NetComponentConfig$Builder builder) {
        ApplicationKeys applicationKeys = builder.applicationKeys;
        // A builder without application keys fails here with NullPointerException, before the
        // software interface is checked.
        if (applicationKeys == null) {
            throw new NullPointerException();
        } else {
            this.applicationKeys = applicationKeys;

            DeviceClassification.SoftwareInterface softwareInterface = builder.softwareInterface;
            if (softwareInterface == null) {
                throw new NullPointerException();
            } else {
                this.softwareInterface = softwareInterface;
                // The package and version suppliers may be null; their getters then fall back to
                // the Context.
                packageNameSupplier = builder.packageNameSupplier;
                appVersionNameSupplier = builder.appVersionNameSupplier;
                modelNameOverrideSupplier = builder.modelNameOverrideSupplier;
                apiLogConfig = builder.apiLogConfig;
            }
        }
    }

    public LogEnvironment getApiLogConfig() {
        return apiLogConfig;
    }

    public String getAppVersionName(Context context) {
        // The Context is consulted only when no supplier was set.
        return appVersionNameSupplier != null ? appVersionNameSupplier.get() : ProcessIds.getVersionName(context);
    }

    public ApplicationKeys getApplicationKeys() {
        return applicationKeys;
    }

    public FlagStore getModelNameOverride() {
        String modelNameOverride = modelNameOverrideSupplier.get();
        // A null override maps to EmptyLazy.INSTANCE, and any other string maps to a LazyHolder
        // wrapping it.
        return (modelNameOverride == null) ? EmptyLazy.INSTANCE : new LazyHolder(modelNameOverride);
    }

    public String getPackageName(Context context) {
        return packageNameSupplier != null ? packageNameSupplier.get() : context.getPackageName();
    }

    public DeviceClassification.SoftwareInterface getSoftwareInterface() {
        return softwareInterface;
    }
}
