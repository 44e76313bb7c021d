/*
 * Forwards each received Throwable unchanged to TextToSpeechController.access$100; the Object
 * overload casts first, so a non-Throwable argument fails.
 */
package unnamed;

public final class ErrorForwarderB implements ThrowableConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechController.access$100((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        TextToSpeechController.access$100(th);
    }
}
