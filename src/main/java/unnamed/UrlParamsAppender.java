/*
 * Adds the parameters of a playback (keyed by its cpn) to a request URL before it is built.
 */
package unnamed;

public interface UrlParamsAppender {
    void appendParams(String cpn, StatsUrl url);
}
