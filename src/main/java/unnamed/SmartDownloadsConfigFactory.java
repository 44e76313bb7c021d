/*
 * Converts a format-config message into a SmartDownloadsConfigImpl. It copies four booleans, wraps
 * both quality-format lists through their converters, and maps the format-type number to an enum.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class SmartDownloadsConfigFactory {
    public static SmartDownloadsConfig buildFormatConfig(FormatConfigProto formatConfigProto) {
        boolean audioOnly = formatConfigProto.isAudioOnly;
        boolean defaultConfig = formatConfigProto.isDefault;
        boolean enabled = formatConfigProto.isEnabled;
        boolean locked = formatConfigProto.isLocked;

        FloatArrays downloadQualityFormats = FloatArrays.asList(new Internal.ListAdapter(formatConfigProto.downloadQualityFormats, FormatConfigProto.QUALITY_CONVERTER));
        FloatArrays smartDownloadsQualityFormats = FloatArrays.asList(new Internal.ListAdapter(formatConfigProto.smartDownloadsQualityFormats, FormatConfigProto.SMART_QUALITY_CONVERTER));

        // An unrecognised format-type number makes forNumber return null, which is mapped to
        // UNKNOWN_FORMAT_TYPE rather than rejected.
        FormatType formatType = FormatType.forNumber(formatConfigProto.formatType);
        if (formatType == null)
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        // Every missing list is named in one message. For example, if both are null it reads
        // "Missing required properties: downloadQualityFormats smartDownloadsQualityFormats".
        if (downloadQualityFormats == null || smartDownloadsQualityFormats == null) {
            StringBuilder builder = new StringBuilder();
            if (downloadQualityFormats == null)
                builder.append(" downloadQualityFormats");
            if (smartDownloadsQualityFormats == null)
                builder.append(" smartDownloadsQualityFormats");
            throw new IllegalStateException("Missing required properties:" + builder.toString());
        }
        return new SmartDownloadsConfigImpl(audioOnly, defaultConfig, enabled, locked, downloadQualityFormats, smartDownloadsQualityFormats, formatType);
    }
}
