/*
 * A media request failure that stands for a segment the server had no content for: the reason it
 * reports and the cache key of the segment it was for.
 */
package unnamed;

public interface NoContentSource {
    String getNoContentReason(boolean z);

    String getCacheKey();
}
