/*
 * The source an ABR fetch controller's builder fetches for the completions of its fetches; the
 * builder fetches it and hands it on to nothing, so it has no members.
 */
package unnamed;

public interface CompletionSource {
}
