/*
 * TODO
 */
package com.google.android.libraries.phenotype.client.stable;

public class DeviceFlag {}
