/*
 * The error side of a VoiceCommandController's search: any failure shows the results view
 * without results. The first commit held it as the piece ErrorConsumer.2, another class under
 * that name.
 */
package unnamed;

public final class VoiceErrorConsumer implements ThrowableConsumer {

    public final VoiceCommandController presenter;

    public VoiceErrorConsumer(VoiceCommandController presenter) {
        this.presenter = presenter;
    }

    /**
     * Both overloads ignore the throwable and call showResults(null).
     */
    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        presenter.showResults(null);
    }

    @Override
    public final void accept(Throwable th) {
        presenter.showResults(null);
    }
}
