/*
 * An event of a video's media stream, on which StreamResetListener resets the prefetch gate and
 * PlayerInitAction builds the preloading player. Both only react to its arrival: no file reads a
 * member of it.
 */
package unnamed;

public class StreamEvent {
}
