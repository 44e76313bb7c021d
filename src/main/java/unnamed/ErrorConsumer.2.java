package unnamed;

public final class ErrorConsumer implements ThrowableConsumer {

    public final VoiceCommandController presenter;

    public ErrorConsumer(VoiceCommandController presenter) {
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
