/*
 * The media tracker a player takes when no other is configured (PlayerDependenciesFactory: the
 * optional tracker, else this one). MediaTracker has no member yet, so neither has this.
 */
package unnamed;

public final class DefaultMediaTracker implements MediaTracker {
}
