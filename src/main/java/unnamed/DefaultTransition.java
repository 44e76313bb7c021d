/*
 * The transition TransitionFactory hands out for the default transition; no file calls a member of it.
 */
package unnamed;

public final class DefaultTransition {
}
