package unnamed;

/**
 * Clears a holder's provider when run.
 */
public final class ResetRunnable implements Runnable {
    public final ProviderHolder holder;

    public ResetRunnable(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // NONE replaces the provider instead of null.
        holder.provider = ElementsProvider.NONE;
    }
}
