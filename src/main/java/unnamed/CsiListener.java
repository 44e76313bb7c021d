package unnamed;

/** Hears the latency ticks of a playback: the audio and the video track fully buffered. */
public interface CsiListener {
    void onAudioFullyBuffered();

    void onVideoFullyBuffered();
}
