/*
 * The loader that downloads a cache download session's media (DownloadSession.loader): cancelLoad
 * stops the load under way.
 */
package unnamed;

public interface DownloadLoader {
    void cancelLoad();
}
