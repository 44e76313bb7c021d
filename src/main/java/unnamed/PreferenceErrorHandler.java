/*
 * Logs a failed write of the caption language preference as the caption controller's.
 */
package unnamed;

public final class PreferenceErrorHandler implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        CaptionController.logLanguagePreferenceFailure(error);
    }
}
