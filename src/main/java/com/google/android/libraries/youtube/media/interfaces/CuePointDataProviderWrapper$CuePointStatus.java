package com.google.android.libraries.youtube.media.interfaces;

/**
 * An ad break's fulfillment status, as CuePointDataProviderWrapper reports it to the native cue
 * point data provider (which takes the int value).
 */
public enum CuePointDataProviderWrapper$CuePointStatus {
    OK(0),
    RATE_CONTROL(1),
    SERVER_ERROR(2),
    INACTIVE(3),
    NO_DAI_CONFIG_FROM_GAB(4),
    RATE_CONTROL_BY_CLIENT(5),
    CACHE_MISS(6),
    DELETED(7);

    public final int value;

    CuePointDataProviderWrapper$CuePointStatus(int value) {
        this.value = value;
    }
}
