/*
 * A source of the becoming-noisy event: register adds a NoisyListener to be told when the audio
 * output becomes noisy, unregister takes it off again.
 */
package unnamed;

public interface BecomingNoisyReceiver {
    void register(NoisyListener noisyListener);

    void unregister(NoisyListener noisyListener);
}
