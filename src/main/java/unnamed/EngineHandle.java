/*
 * The engine that the player-flag and host providers resolve before they answer (they only cast
 * what the engine provider gives, so that the engine is created first); no file reads a member of
 * it.
 */
package unnamed;

public interface EngineHandle {
}
