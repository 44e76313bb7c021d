/*
 * Maps each sign-in event of the cast session state to whether someone is signed in now, as its
 * identity provider tells.
 */
package unnamed;

public final class StateFunction implements bvdv {
    public final CastSessionState state;

    public StateFunction(CastSessionState state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object value) {
        return Boolean.valueOf(state.identityProvider.isSignedIn());
    }
}
