/*
 * Matches objects that equal one fixed PlayerState2, for use wherever a Predicate filters player
 * states.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class StateEqualsPredicate implements Predicate {
    public final PlayerState2 state;

    public StateEqualsPredicate(PlayerState2 state) {
        this.state = state;
    }

    /**
     * and, negate and or have no logic of their own and delegate to Predicate$_CC's default
     * implementations.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast before comparing, so a non-PlayerState2 argument throws
        // ClassCastException, while null passes the cast and tests false.
        return this.state.equals((PlayerState2) obj);
    }
}
