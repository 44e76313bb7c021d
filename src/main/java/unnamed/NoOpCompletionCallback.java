/*
 * An empty CompletionCallback that declares no members of its own.
 */
package unnamed;

public final class NoOpCompletionCallback implements CompletionCallback {
}
