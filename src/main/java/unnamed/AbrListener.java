/*
 * The player's listener of adaptive bitrate feedback (CodecErrorHandler delivers to it).
 */
package unnamed;

public interface AbrListener {
    void onFeedback(AbrFeedback feedback);

    void onFeedbackCleared();
}
