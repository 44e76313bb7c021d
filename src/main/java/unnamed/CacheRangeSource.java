package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import java.util.List;
import java.util.Map;

/**
 * The range side of a media cache: a reader of one format, and the cached buffered ranges grouped
 * by the formats asked for.
 */
public interface CacheRangeSource {
    FormatReader createFormatReader(FormatIdOuterClass.FormatId formatId);

    Map getRangesByFormat(List formatIds);
}
