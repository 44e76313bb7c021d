/*
 * Mutable fluent builder that collects the inputs of NetComponentConfig. Each setter stores its
 * argument and returns this, so calls chain. build passes the builder to the NetComponentConfig
 * constructor, which reads these fields directly.
 */
package com.google.android.libraries.youtube.net.config;

import com.google.common.base.Supplier;

public final class NetComponentConfig$Builder {

    LogEnvironment apiLogConfig;
    Supplier appVersionNameSupplier;
    ApplicationKeys applicationKeys;
    /**
     * The default supplier returns null, which NetComponentConfig.getModelNameOverride treats as
     * no override. Setting null here instead would make that getter throw NullPointerException
     * when it calls get.
     */
    Supplier modelNameOverrideSupplier = new Supplier() {
        public Object get() {
            return null;
        }
    };
    Supplier packageNameSupplier;
    DeviceClassification.SoftwareInterface softwareInterface;

    public NetComponentConfig$Builder() {
        // Starts as UNKNOWN so build succeeds without a call to setSoftwareInterface. Passing null
        // to that setter makes build throw NullPointerException.
        softwareInterface = DeviceClassification.SoftwareInterface.UNKNOWN;
    }

    public NetComponentConfig build() {
        return new NetComponentConfig(this);
    }

    public NetComponentConfig$Builder setApiLogConfig(LogEnvironment apiLogConfig) {
        this.apiLogConfig = apiLogConfig;
        return this;
    }

    public NetComponentConfig$Builder setAppVersionNameSupplier(Supplier appVersionNameSupplier) {
        this.appVersionNameSupplier = appVersionNameSupplier;
        return this;
    }

    public NetComponentConfig$Builder setApplicationKeys(ApplicationKeys applicationKeys) {
        this.applicationKeys = applicationKeys;
        return this;
    }

    public NetComponentConfig$Builder setModelNameOverrideSupplier(Supplier modelNameSupplier) {
        modelNameOverrideSupplier = modelNameSupplier;
        return this;
    }

    public NetComponentConfig$Builder setPackageNameSupplier(Supplier packageNameSupplier) {
        this.packageNameSupplier = packageNameSupplier;
        return this;
    }

    public NetComponentConfig$Builder setSoftwareInterface(DeviceClassification.SoftwareInterface softwareInterface) {
        this.softwareInterface = softwareInterface;
        return this;
    }
}
