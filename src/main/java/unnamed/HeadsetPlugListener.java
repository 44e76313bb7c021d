/*
 * A source of headset plug events: register adds an AudioPlayer to be told whether a headset is
 * plugged in, unregister takes it off again.
 */
package unnamed;

public interface HeadsetPlugListener {
    void register(AudioPlayer audioPlayer);

    void unregister(AudioPlayer audioPlayer);
}
