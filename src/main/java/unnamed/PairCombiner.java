/*
 * Joins the cast session state's sign-in state with its retry stream: each retry hands on the
 * sign-in state again (the joined value is the sign-in state, a Boolean, as the chains built on it
 * read it).
 */
package unnamed;

public final class PairCombiner implements bvdo {
    @Override
    public final Object a(Object signedIn, Object retry) {
        return (Boolean) signedIn;
    }
}
