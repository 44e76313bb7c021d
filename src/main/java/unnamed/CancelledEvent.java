/*
 * Posted on S3TextToSpeechController's event bus when a stop or an interruption ends an utterance.
 */
package unnamed;

public final class CancelledEvent {
}
