package unnamed;

public final class MediaStatsMessage extends ProtoLists implements MessageOrBuilder {
   public static final MediaStatsMessage DEFAULT_INSTANCE = new MediaStatsMessage();
   public int b;
   public int d;
   public float e;
   public long f;
   public String c = "";

   static {
      ProtoLists.registerDefaultInstance(MediaStatsMessage.class, DEFAULT_INSTANCE);
   }

   private MediaStatsMessage() {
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
                     result = getParserForClass(MediaStatsMessage.class);
                  }
               } else {
                  result = DEFAULT_INSTANCE;
               }
            } else {
               result = new MediaStatsMessageBuilder();
            }
         } else {
            result = new MediaStatsMessage();
         }
      } else {
         Object[] objects = new Object[]{"b", "c", "d", HintKeyVerifier.INSTANCE, "e", "f"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1002\u0003", objects);
      }

      return result;
   }
}
