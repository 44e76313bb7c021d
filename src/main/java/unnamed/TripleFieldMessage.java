package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;

public final class TripleFieldMessage extends ProtoLists implements MessageOrBuilder {
   public static final TripleFieldMessage DEFAULT_INSTANCE = new TripleFieldMessage();
   public MapFieldLite b;
   public MapFieldLite c;
   public MapFieldLite d;

   static {
      ProtoLists.registerDefaultInstance(TripleFieldMessage.class, DEFAULT_INSTANCE);
   }

   private TripleFieldMessage() {
      MapFieldLite empty = MapFieldLite.emptyMapField();
      this.b = empty;
      this.c = empty;
      this.d = empty;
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
                     result = getParserForClass(TripleFieldMessage.class);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new TripleFieldMessageBuilder();
            }
         } else {
            result = new TripleFieldMessage();
         }
      } else {
         FieldType int32Type = FieldType.INT32;
         Integer defaultKey = 0;
         FieldType messageType = FieldType.MESSAGE;
         TextValueMessage defaultValue = TextValueMessage.DEFAULT_INSTANCE;
         MapEntryLite firstEntry = MapEntryLite.newDefaultInstance(int32Type, defaultKey, messageType, defaultValue);
         MapEntryLite secondEntry = MapEntryLite.newDefaultInstance(int32Type, defaultKey, messageType, defaultValue);
         FieldType stringType = FieldType.STRING;
         String emptyKey = "";
         MapEntryLite thirdEntry = MapEntryLite.newDefaultInstance(stringType, emptyKey, messageType, defaultValue);
         Object[] objects = new Object[]{"b", firstEntry, "c", secondEntry, "d", thirdEntry};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u00012\u00022\u00032", objects);
      }

      return result;
   }
}
