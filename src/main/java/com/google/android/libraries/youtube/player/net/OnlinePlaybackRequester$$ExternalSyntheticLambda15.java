/*
 * Builds a stream request lazily. On each get(), a bundle is assembled from service components
 * (clock, completer, dispatcher, two desired-data sets, stream buffer) plus the stored descriptor,
 * options and token. The bundle and a watch-next request from the requester's response parser go
 * into a two-element parts wrapper. An experiment flag read from the requester's stream config
 * picks the request mode. Everything is then passed to the descriptor factory's requestStreams.
 */
package com.google.android.libraries.youtube.player.net;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import java.util.Collections;

import java.util.Set;

import unnamed.ArrayWrapper;
import unnamed.Buffer;
import unnamed.BufferProvider;
import unnamed.Clock;
import unnamed.Completer;
import unnamed.Provider2;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ProviderHolder2;
import unnamed.Dispatcher;
import unnamed.ExperimentConfig;
import unnamed.FlagReader;
import unnamed.FlagRegistry;
import unnamed.PlaybackBundle;
import unnamed.PlaybackCache;
import unnamed.PlaybackRequesterImpl;
import unnamed.PlayerRequestConfig;
import unnamed.ServiceComponents;
import unnamed.SetProvider;
import unnamed.StreamRequestFactory;
import unnamed.StringConcat;
import unnamed.WatchNextRequest;

public final class OnlinePlaybackRequester$$ExternalSyntheticLambda15 implements Supplier {
    public final PlaybackRequesterImpl requester;
    public final PlaybackStartDescriptor descriptor;
    public final PlayerRequestConfig options;
    public final String token;

    public OnlinePlaybackRequester$$ExternalSyntheticLambda15(PlaybackRequesterImpl requester, PlaybackStartDescriptor descriptor, PlayerRequestConfig options, String token) {
        this.requester = requester;
        this.descriptor = descriptor;
        this.options = options;
        this.token = token;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PlaybackRequesterImpl onlinePlaybackRequester = this.requester;
        ServiceComponents components = onlinePlaybackRequester.streamSource.components;
        // The components are fetched anew on every get(), so each call's bundle holds whatever the
        // providers return at that moment.
        Clock clock = (Clock) components.clockProvider.get();
        Completer completer = (Completer) components.completerProvider.get();
        Provider2 dispatcherProvider = ((ProviderHolder2) components.dispatcherProvider).delegate;
        // A missing dispatcher delegate fails fast with IllegalStateException. The clock and
        // completer are already fetched by then, but no bundle or request is built.
        if (dispatcherProvider == null) {
            throw new IllegalStateException();
        }
        String requestToken = this.token;
        PlayerRequestConfig playbackOptions = this.options;
        PlaybackStartDescriptor playbackStartDescriptor = this.descriptor;
        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
        Set desiredData = ((SetProvider) components.desiredDataProvider).get();
        Set desiredData2 = ((SetProvider) components.desiredDataProvider2).get();
        Buffer buffer = ((BufferProvider) components.streamBufferProvider).get();
        PlaybackBundle playbackBundle = new PlaybackBundle(clock, completer, dispatcher, desiredData, desiredData2, buffer, playbackStartDescriptor, playbackOptions, requestToken);
        PlaybackCache resolver = onlinePlaybackRequester.responseParser;
        StreamRequestFactory sender = onlinePlaybackRequester.descriptorFactory;
        // The watch-next request uses the same descriptor and options as the bundle, so both parts
        // describe one playback start.
        WatchNextRequest streamSource = resolver.createWatchNextRequest(playbackStartDescriptor, playbackOptions);
        Object[] elements = new Object[2];
        int index = 0;
        elements[0] = playbackBundle;
        // Defaults to 1 and stays 1 unless the flag lookup below finds a true boolean.
        int requestMode = 1;
        elements[1] = streamSource;
        // Neither part may be null. A null fails with NullPointerException naming its index, so
        // index 1 means createWatchNextRequest returned no request.
        for (; index < 2; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(StringConcat.concat(index, "at index "));
            }
        }
        // Wraps exactly the two checked elements. The length 2 matches the array size, so no slot
        // can be null here.
        ArrayWrapper parts = new ArrayWrapper(elements, 2);
        FlagReader configWrapper = onlinePlaybackRequester.streamConfig.xplatFlags;
        if (configWrapper.index + 263 >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        boolean enabled = FlagRegistry.state.enabled;
        ConfigSource config = (ConfigSource) configWrapper.configSource;
        // With no config source, the flag check is skipped entirely and the mode remains 1.
        if (config != null) {
            ExperimentConfig data = config.getConfig().experimentConfig;
            // A config without experiment data falls back to the default instance, so the map
            // lookup below always has a map to read.
            if (data == null) {
                data = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Experiment flag 45720768 raises the request mode from 1 to 3.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(data.values).get(45720768L);
            // All three tests must pass: a present value, valueCase 1 and a true boolean. An
            // absent entry, another case or false all leave the mode at 1.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                requestMode = 3;
            }
        }
        // The literal true and the chosen mode, 1 or 3, are passed through unchanged alongside the
        // stored descriptor, options and token.
        return sender.requestStreams(parts, playbackStartDescriptor, playbackOptions, requestToken, true, requestMode);
    }
}
