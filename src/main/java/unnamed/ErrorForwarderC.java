/*
 * Forwards each received Throwable unchanged to TextToSpeechController.access$000; the Object
 * overload casts first, so a non-Throwable argument fails.
 */
package unnamed;

public final class ErrorForwarderC implements ThrowableConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechController.access$000((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        TextToSpeechController.access$000(th);
    }
}
