/*
 * Takes the init metadata of formats that a MediaCache reads for the native streaming player.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class FormatInitializationMetadataReceiver {
}
