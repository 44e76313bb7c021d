/*
 * Where a segment stream's events go, as MediaSourceFactory hands it to the stream's request
 * factory. The program hands it in; no file reads a member.
 */
package unnamed;

public interface StreamEventSink {
}
