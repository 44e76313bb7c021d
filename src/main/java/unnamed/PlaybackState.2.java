/*
 * Abstract playback state whose builder() fills the required fields with defaults and whose
 * toBuilder copies a state into a new builder. setFields tracks the required fields one bit each:
 * video id 1, repeat count 2, start index 4, shuffled 8, audio route 0x10, seek offset 0x20, start
 * settings 0x40. DEFAULT is built once from builder()'s defaults.
 */
package unnamed;

import j$.util.Optional;

public abstract class PlaybackState {

    public static final PlaybackState DEFAULT = builder().build();

    public abstract PlaybackStartSettingsParameters getPlaybackStartSettings();

    public abstract Optional getOptionalTag();

    public abstract Optional getOptionalCount();

    public abstract Optional getOptionalExtra();

    public abstract int getSeekOffset();

    public abstract int getStartIndex();

    public abstract int getRepeatCount();

    public abstract boolean isShuffled();

    public abstract AudioRoute getAudioRoute();

    public abstract VideoId getVideoId();

    public abstract void markPlaying();

    public abstract void markStopped();

    public abstract void markPaused();

    public abstract void markEnded();

    public static PlaybackStateBuilder builder() {
        PlaybackStateBuilderImpl builder = new PlaybackStateBuilderImpl();
        builder.repeatCount = -1;
        builder.startIndex = -1;
        builder.shuffled = false;
        builder.audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
        builder.seekOffset = -1;
        // Marks every required field as set
        builder.setFields = 127;
        builder.playbackStartSettings = PlaybackStartSettingsParameters.DEFAULT;
        return builder;
    }

    public static PlaybackStateBuilder toBuilder(PlaybackState state) {
        PlaybackStateBuilderImpl builder = new PlaybackStateBuilderImpl();
        builder.videoId = state.getVideoId();
        // Each mask is ORed onto the builder's starting setFields, not onto the previous result;
        // because the masks grow from 1 through 3, 7 and on to 0x7f, the end value is the start
        // value with all seven bits set.
        byte setFields = builder.setFields;
        builder.setFields = (byte) (setFields | 1);
        builder.repeatCount = state.getRepeatCount();
        builder.setFields = (byte) (setFields | 3);
        builder.startIndex = state.getStartIndex();
        builder.setFields = (byte) (setFields | 7);
        builder.shuffled = state.isShuffled();
        builder.setFields = (byte) (setFields | 0xf);
        AudioRoute audioRoute = state.getAudioRoute();
        // A null audio route or start settings throws NullPointerException; the counts and the
        // shuffle flag come from getters returning primitives, so they cannot be null.
        if (audioRoute == null) {
            throw new NullPointerException("Null audioRoute");
        }
        builder.audioRoute = audioRoute;
        builder.setFields = (byte) (setFields | 0x1f);
        builder.seekOffset = state.getSeekOffset();
        builder.setFields = (byte) (setFields | 0x3f);
        PlaybackStartSettingsParameters settings = state.getPlaybackStartSettings();
        if (settings == null) {
            throw new NullPointerException("Null playbackStartSettingsParameters");
        }
        builder.playbackStartSettings = settings;
        builder.setFields = (byte) (setFields | 0x7f);
        // Optionals are copied only when present; an empty one leaves the builder's own default in
        // place.
        if (state.getOptionalTag().isPresent()) {
            builder.optionalTag = Optional.of(state.getOptionalTag().get());
        }

        if (state.getOptionalCount().isPresent()) {
            Integer count = (Integer) state.getOptionalCount().get();
            builder.optionalCount = Optional.of(count);
        }

        if (state.getOptionalExtra().isPresent()) {
            builder.optionalExtra = Optional.of(state.getOptionalExtra().get());
        }

        return builder;
    }

}
