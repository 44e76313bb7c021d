/*
 * The stream a TemplateBinder is bound to: its config stream, with the bind's callbacks.
 * Subscribing to it subscribes to the config stream.
 */
package unnamed;

public final class CallbackStream extends ProtoSource {
    public final ByteStreamWriter config;
    public final TemplateCallbacks callbacks;

    public CallbackStream(ByteStreamWriter config, TemplateCallbacks callbacks) {
        this.config = config;
        this.callbacks = callbacks;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.config.subscribe(observer);
    }
}
