/*
 * Stands for the file URI builder of Google's internal proto DataStore library (not served): build()
 * gives the file: URI of fileName in the folder namespace under the app's files folder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUriBuilder {
    private final Context context;
    public String namespace;
    public String fileName;

    public FileUriBuilder(Context context) {
        this.context = context;
    }

    public Uri build() {
        if (this.fileName == null) {
            throw new IllegalStateException("fileName not set");
        }
        File folder = this.namespace == null ? this.context.getFilesDir() : new File(this.context.getFilesDir(), this.namespace);
        return Uri.fromFile(new File(folder, this.fileName));
    }
}
