/*
 * The VSS3 config of a player response's playback tracking, which PlaybackStatsClientFactory hands
 * to each stats client it builds; no file reads a member of it.
 */
package com.google.android.libraries.youtube.innertube.model.player;

public final class Vss3ConfigModel {
}
