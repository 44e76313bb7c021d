package unnamed;

import com.google.protobuf.Internal;

/** Converts the raw entries of a repeated field into the values a reader sees. */
public interface EnumListConverter extends Internal.ListAdapter.Converter {
}
