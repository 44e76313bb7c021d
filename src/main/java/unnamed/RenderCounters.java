/*
 * The render counters a player is built with (PlayerDependencies.renderCounters), one of three
 * kinds that RecorderFactory.createRecorder picks from the experiment flags. No file reads a
 * member of them yet, so the type holds none.
 */
package unnamed;

public interface RenderCounters {
}
