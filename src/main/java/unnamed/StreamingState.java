/*
 * The streaming state that RequestFactory2 hands on to each media request chain it builds. No file
 * calls a member of it.
 */
package unnamed;

public final class StreamingState {
}
