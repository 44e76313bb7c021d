/*
 * What S3TextToSpeechController makes its speech players from: the controller, whose scheduler
 * each player plays on.
 */
package unnamed;

public final class PlayerFactory {
    public final S3TextToSpeechController controller;

    public PlayerFactory(S3TextToSpeechController controller) {
        this.controller = controller;
    }
}
