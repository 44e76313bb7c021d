/*
 * Decides from a response's content type whether a network data source accepts it.
 * defaultPredicate, which the Cronet source takes, refuses the content types of a page served in
 * place of media (an HTML or XML page, or text other than WebVTT subtitles); a null or empty type
 * is accepted.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface RequestPredicate extends Predicate<String> {
    RequestPredicate defaultPredicate = contentType -> {
        if (contentType == null || contentType.isEmpty()) {
            return true;
        }
        String type = contentType.toLowerCase(java.util.Locale.ROOT);
        return !(type.contains("html") || type.contains("xml") || (type.startsWith("text/") && !type.startsWith("text/vtt")));
    };
}
