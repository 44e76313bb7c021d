/*
 * Unchecked exception type with no message, state or constructors of its own.
 */
package unnamed;

public final class PlaybackLoadException extends RuntimeException 
{
}
