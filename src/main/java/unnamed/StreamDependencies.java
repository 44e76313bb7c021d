/*
 * What a segment stream depends on, as MediaSourceFactory hands it to the stream's request
 * factory. The program hands it in (StreamDependenciesFactory's provider); no file reads a member.
 */
package unnamed;

public interface StreamDependencies {
}
