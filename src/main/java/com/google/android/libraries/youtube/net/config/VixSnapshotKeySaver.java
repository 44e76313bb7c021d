/*
 * Holds an edit-text preference and refreshes its summary with each new value.
 */
package com.google.android.libraries.youtube.net.config;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreEditTextPreference;

public final class VixSnapshotKeySaver {

    public ProtoDataStoreEditTextPreference kp;

    public VixSnapshotKeySaver(ProtoDataStoreEditTextPreference prefObj) {
        kp = prefObj;
    }

    public final void valueChangedAndStore(Object newValue) {
        // newValue must be a String or null; an empty value shows None.
        VixSnapshotUtil.updateSummaryOnChange(kp, (String) newValue);
    }
}
