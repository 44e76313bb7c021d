/*
 * Immutable pair of a serialized payload and a list of config strings, which notifyAdBreakStatus
 * turns into arrays for native code.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.List;

import unnamed.ByteString;

public class CuePointDataProviderWrapper$AdConfigData {
    public final ByteString payload;
    public final List<String> configs;

    public CuePointDataProviderWrapper$AdConfigData(ByteString payload, List<String> configs) {
        this.payload = payload;
        this.configs = configs;
    }
}
