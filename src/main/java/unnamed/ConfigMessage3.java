package unnamed;

public final class ConfigMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigMessage3 defaultInstance;
   private byte memoizedInitialized;
   private int b;
   private FormattedText c;
   private FormattedText d;
   private AdExtensionDetails e;

   private ConfigMessage3() {
      this.memoizedInitialized = 2;
      ByteString emptyBytes = ByteString.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object unusedArg) {
      Object result = null;
      // Cases follow the declaration order of MethodToInvoke.
      switch (method.ordinal()) {
         case 0:
            result = this.memoizedInitialized;
            break;
         case 1:
            this.memoizedInitialized = (byte)(arg == null ? 0 : 1);
            break;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d", "e"};
            result = newMessageInfo(
               defaultInstance,
               "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0006\u1409\u0005",
               fieldNames
            );
            break;
         case 3:
            result = new ConfigMessage3();
            break;
         case 4:
            result = new ConfigMessage3Builder();
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = getParserForClass(ConfigMessage3.class);
      }

      return result;
   }

   static {
      ConfigMessage3 instance = new ConfigMessage3();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, instance);
   }
}
