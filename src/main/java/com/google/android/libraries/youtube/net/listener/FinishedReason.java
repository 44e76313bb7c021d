/*
 * Lists the three ways a request can end, and keeps a cached entries view of them so the values
 * array is not rebuilt on each enumeration.
 */
package com.google.android.libraries.youtube.net.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FinishedReason {
    SUCCEEDED,
    FAILED,
    CANCELED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
