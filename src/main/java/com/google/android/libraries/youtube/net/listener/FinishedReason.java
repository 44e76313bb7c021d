package com.google.android.libraries.youtube.net.listener;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

/**
 * Outcome of a finished request; unrecognized Cronet codes become FAILED.
 */
public enum FinishedReason {
    SUCCEEDED,
    FAILED,
    CANCELED;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
