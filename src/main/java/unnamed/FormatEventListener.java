/*
 * Receives stream errors, a selected format with its headers, and each header name/value pair,
 * such as those WebmCryptoPeriodDecoder reports.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface FormatEventListener {

    void onStreamError(ErrorConverter error);

    void onFormatSelected(FormatStreamModel currentFormat, long speed1, long speed2, HeaderMessage[] videoHeaders);

    void onHeaderReceived(String header, String value);

}
