/*
 * Returns the SessionState of the bound StreamSession. An unbound holder throws
 * IllegalStateException, and a null session state throws NullPointerException through getClass()
 * before it is returned.
 */
package unnamed;

public final class PlayerStateProvider implements Factory {

    private final Provider2 streamSessionProvider;

    public PlayerStateProvider(Provider2 streamSessionProvider) {
        this.streamSessionProvider = streamSessionProvider;
    }

    @Override
    public final Object get() {
        Provider2 sessionDelegate = ((ProviderHolder2) this.streamSessionProvider).delegate;
        if (sessionDelegate == null) {
            throw new IllegalStateException();
        }
        SessionState state = ((StreamSession) sessionDelegate.get()).sessionState;
        state.getClass();

        return state;
    }
}
