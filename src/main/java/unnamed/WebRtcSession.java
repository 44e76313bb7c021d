/*
 * Interface for a WebRTC session: creates sessions and peer connections asynchronously, toggles
 * audio and video, reads stats and tears down.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import org.webrtc.PeerConnection;

public interface WebRtcSession {
    ListenableFuture createSession(String sessionId);
    ListenableFuture createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer);
    /**
     * Declares StatsException, so callers must handle it.
     */
    Map getStats() throws StatsException;
    void reset();
    void setAudioEnabled(boolean enabled);
    void setVideoEnabled(boolean enabled);
    void release();
    boolean isConnected();
}
