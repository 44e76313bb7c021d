/*
 * The offline format config a response entry carries (case 88478200): whether it holds a format
 * config and shows an action item, its four switches (audio only, default, enabled, locked), the
 * download and smart-download quality formats as numbers, and the format type number.
 * SmartDownloadsConfigFactory builds a SmartDownloadsConfig from it. No file shows what a quality
 * number stands for, so both converters hand the number on as it is (chosen).
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

public final class FormatConfigProto {
    public static final Internal.ListAdapter.Converter<Integer, Integer> QUALITY_CONVERTER = number -> number;
    public static final Internal.ListAdapter.Converter<Integer, Integer> SMART_QUALITY_CONVERTER = number -> number;

    public boolean hasFormatConfig;
    public boolean showActionItem;
    public boolean isAudioOnly;
    public boolean isDefault;
    public boolean isEnabled;
    public boolean isLocked;
    public List<Integer> downloadQualityFormats = Collections.emptyList();
    public List<Integer> smartDownloadsQualityFormats = Collections.emptyList();
    public int formatType;
}
