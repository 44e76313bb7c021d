/*
 * What the voice command factory fetches from its microphone permission helper provider for each
 * controller it builds; it hands it to nothing (the controller makes its own permission
 * presenter), and no file tells more of it.
 */
package unnamed;

public final class VoiceLogger {
}
