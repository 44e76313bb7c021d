package com.google.android.libraries.youtube.net.storage;

/**
 * The network settings the app keeps on the device.
 */
public interface NetSettingsStore {
}
