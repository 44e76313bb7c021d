/*
 * A video quality a playback offers the viewer (ModeSource.getQualities); the format selector
 * builds them from the video formats.
 */
package com.google.android.libraries.youtube.innertube.model.media;

public final class VideoQuality {
}
