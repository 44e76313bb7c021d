/*
 * Takes each joined sign-in state of the cast session state into its session state stream.
 */
package unnamed;

public final class ConnectedStateMapper implements bvdr {
    public final CastSessionState state;

    public ConnectedStateMapper(CastSessionState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object value) {
        state.connectedSubject.b(value);
    }
}
