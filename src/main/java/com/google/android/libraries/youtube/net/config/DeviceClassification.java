/*
 * TODO
 */
package com.google.android.libraries.youtube.net.config;

public class DeviceClassification {}
