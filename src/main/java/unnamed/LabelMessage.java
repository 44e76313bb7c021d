package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;

public final class LabelMessage extends ProtoLists implements MessageOrBuilder {
   public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
   public MapFieldLite b;

   static {
      ProtoLists.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
   }

   private LabelMessage() {
      this.b = MapFieldLite.emptyMapField();
   }

   // Ordinal 2 builds the message info, 3 a new message, 4 a builder, 5 the default instance, 6 the parser.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      Object result;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  if (ordinal != 6) {
                     result = null;
                  } else {
                     result = getParserForClass(LabelMessage.class);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new LabelMessageBuilder();
            }
         } else {
            result = new LabelMessage();
         }
      } else {
         FieldType stringType = FieldType.STRING;
         FieldType messageType = FieldType.MESSAGE;
         EmptyMessageDescriptor defaultValue = EmptyMessageDescriptor.DEFAULT_INSTANCE;
         MapEntryLite entry = MapEntryLite.newDefaultInstance(stringType, "", messageType, defaultValue);
         Object[] objects = new Object[]{"b", entry};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
      }

      return result;
   }
}
