/*
 * A subject made safe to push into from several threads: values and errors go to the wrapped
 * subject one at a time (under this wrapper's lock), and observers subscribe to the wrapped subject.
 */
package unnamed;

public final class SubjectWrapper extends RxObservable implements RxEmitter {
    public final RxPublishSubject subject;

    public SubjectWrapper(RxPublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void e(Object observer) {
        this.subject.e(observer);
    }

    @Override
    public final synchronized void b(Object value) {
        this.subject.b(value);
    }

    @Override
    public final synchronized void a(Throwable error) {
        this.subject.a(error);
    }
}
