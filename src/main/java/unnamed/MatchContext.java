/*
 * What a cast device shows of itself when it is checked against the allowlist entries
 * (AllowlistMatcher.matchesAny); MatchContextImpl holds the values.
 */
package unnamed;

public interface MatchContext {
}
