/*
 * Builds the content a view receives (androidx core's ContentInfoCompat): the link uri, extras and
 * flags are set in any order, then build() makes it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setUri(Uri uri);
}
