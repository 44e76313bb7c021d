/*
 * Holds one singular extension, built by newSingularGeneratedExtension at class load, that extends
 * ExtensionPayloadData with a BYTES value whose default is ByteString.EMPTY.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigExtensions {
   public static final GeneratedExtension configExtension;

   static {
      ByteString emptyBytes = ByteString.EMPTY;
      GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
         ExtensionPayloadData.defaultInstance, emptyBytes, null, null, 172660663, FieldType.BYTES, ByteString.class
      );
      configExtension = extension;
   }
}
