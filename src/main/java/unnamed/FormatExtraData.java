/*
 * An extra an error carries about the format it failed on: the format, and the token of the
 * decoder policy a software codec retry builds its config with (null when the error names none).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatExtraData {
    public final FormatStreamModel format;
    public final String token;

    public FormatExtraData(FormatStreamModel format, String token) {
        this.format = format;
        this.token = token;
    }
}
