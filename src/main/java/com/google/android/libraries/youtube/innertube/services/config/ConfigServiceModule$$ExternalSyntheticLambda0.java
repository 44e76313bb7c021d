/*
 * Supplies the NORMAL config fetch mode on every get, with no captured state and no conditions.
 */
package com.google.android.libraries.youtube.innertube.services.config;

import com.google.common.base.Supplier;

import unnamed.ConfigFetchMode;

public final /* synthetic */ class ConfigServiceModule$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return ConfigFetchMode.NORMAL;
    }
}
