/*
 * Builds DeviceClassification objects from app and platform details given by the caller, plus a
 * Context taken from an injected Provider. The provider is checked for null once, in the
 * constructor. Every object argument of create goes through Objects.requireNonNull, so a null one
 * throws NullPointerException before anything is constructed.
 */
package com.google.android.libraries.youtube.net.config;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.LogHelper;
import unnamed.FlagStore;

public class DeviceClassificationFactory {

    private final Provider contextProvider;

    public DeviceClassificationFactory(Provider context) {
        if (context == null) {
            throw new NullPointerException();
        } else {
            contextProvider = context;
        }
    }

    private static Object checkNotNull(Object arg, int i, int count) {
        if (arg == null) {
            throw new NullPointerException(LogHelper.buildMessage(count, i, "@AutoFactory method argument is null but is not marked @Nullable. Argument ", " of "));
        }
        return arg;
    }

    public DeviceClassification create(
            String packageName,
            String appVersionName,
            DeviceClassification.Platform platform,
            DeviceClassification.SoftwareInterface softwareInterface,
            FlagStore flagStore,
            boolean delayedEventAndroid33Fix) {
        // get() is called on the provider at every create, and the result is cast to Context, so
        // the provider must yield a non-null Context.
        return new DeviceClassification(
                Objects.requireNonNull(packageName),
                Objects.requireNonNull(appVersionName),
                Objects.requireNonNull(platform),
                Objects.requireNonNull(softwareInterface),
                Objects.requireNonNull(flagStore),
                delayedEventAndroid33Fix,
                Objects.requireNonNull((Context) contextProvider.get()));
    }
}
