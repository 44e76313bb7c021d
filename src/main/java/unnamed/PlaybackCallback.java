/*
 * Plays what the S3 call of one utterance answers. Each response's audio goes to the utterance's
 * player; when the call ends, the utterance is done once the player has been given all of it, and
 * its completion gets TRUE. A failed call ends the utterance as a stop (the completion gets
 * FALSE). Both apply only while the completion is still the controller's current one. mode is the
 * caller's speaking mode, kept (no file shows what it changes).
 */
package unnamed;

public final class PlaybackCallback {
    public final S3TextToSpeechController controller;
    public final SpeechCompletion completion;
    public final StreamingAudioPlayer player;
    public final int mode;

    public PlaybackCallback(S3TextToSpeechController controller, SpeechCompletion completion,
            StreamingAudioPlayer player, int mode) {
        this.controller = controller;
        this.completion = completion;
        this.player = player;
        this.mode = mode;
    }

    public final void onResponse(S3Response response) {
        player.write(response.audio.toByteArray());
    }

    public final void onCompleted() {
        player.finish(() -> {
            synchronized (controller) {
                if (controller.listener == completion) {
                    completion.complete(Boolean.TRUE);
                    controller.listener = null;
                }
            }
        });
    }

    public final void onError(Throwable error) {
        synchronized (controller) {
            if (controller.listener == completion) {
                controller.stopInternal(false);
            }
        }
    }
}
