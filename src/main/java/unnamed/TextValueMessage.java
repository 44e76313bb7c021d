package unnamed;

public final class TextValueMessage extends ProtoLists implements MessageOrBuilder {
   public static final TextValueMessage DEFAULT_INSTANCE = new TextValueMessage();
   public Object c;
   public int b = 0;

   static {
      ProtoLists.registerDefaultInstance(TextValueMessage.class, DEFAULT_INSTANCE);
   }

   private TextValueMessage() {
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
                     result = getParserForClass(TextValueMessage.class);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new TextValueMessageBuilder();
            }
         } else {
            result = new TextValueMessage();
         }
      } else {
         Object[] objects = new Object[]{"c", "b"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001;\u0000\u0002:\u0000\u00037\u0000", objects);
      }

      return result;
   }
}
