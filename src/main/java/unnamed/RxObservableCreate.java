package unnamed;

/**
 * A stream of the reactive-stream runtime made from a {@link RxOnSubscribe}: each subscription gets its own
 * emitter ({@link RxObservableCreateEmitter}) around the observer; a failure of the source goes to the emitter as an
 * error.
 */
public final class RxObservableCreate extends RxObservable {
    public final RxOnSubscribe a;

    public RxObservableCreate(RxOnSubscribe source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        RxObservableCreateEmitter emitter = new RxObservableCreateEmitter((RxEmitter) observer);
        try {
            this.a.a(emitter);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            emitter.a(error);
        }
    }
}
