/*
 * The transport's channel, which MediaSourceFactory requires before it builds a segment fetcher.
 * The program hands it in; no file reads a member.
 */
package unnamed;

public interface TransportChannel {
}
