/*
 * Builds a new AudioDeviceCallbackHolder on each call from an audio route monitor and the player
 * state model. The holder provider must be an AudioRouteMonitorFactory. The monitor is that
 * factory's optional value when present, otherwise its fallback's DefaultAudioRouteMonitor. A null
 * monitor throws NullPointerException before the player state is requested.
 */
package unnamed;

import java.util.Optional;

public final class AudioDeviceCallbackFactory implements Factory {
    private final ComponentProvider holderProvider;
    private final ComponentProvider playerStateProvider;

    public AudioDeviceCallbackFactory(ComponentProvider holderProvider, ComponentProvider playerStateProvider) {
        this.holderProvider = holderProvider;
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public final Object get() {
        AudioRouteMonitorFactory parent = (AudioRouteMonitorFactory) holderProvider;
        AudioRouteMonitor monitor = (AudioRouteMonitor) ((Optional) ((OptionalProvider) parent.optionalProvider).instance)
                .orElse((DefaultAudioRouteMonitor) parent.fallbackProvider.get());
        if (monitor == null) {
            throw new NullPointerException();
        }
        AudioPlayer playerState = (AudioPlayer) playerStateProvider.get();
        return new AudioDeviceCallbackHolder(monitor, playerState);
    }
}
