package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

/**
 * Answers whether the initialization metadata of a format is available: pending, cached or
 * loaded.
 */
public interface FormatInitSource {
    FormatInitResult fetch(FormatIdOuterClass.FormatId formatId);
}
