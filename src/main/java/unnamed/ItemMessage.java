package unnamed;

public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   public static final ItemMessage defaultInstance;
   private ConfigMessage3 c;
   private byte memoizedInitialized;

   private ItemMessage() {
      this.memoizedInitialized = 2;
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
            Object[] fieldNames = new Object[]{"b", "c"};
            result = newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uefd9\u3d35\uefd9\u3d35\u0001\0\0\u0001\uefd9\u3d35\u1409\0", fieldNames);
            break;
         case 3:
            result = new ItemMessage();
            break;
         case 4:
            result = new ItemMessageBuilder();
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = getParserForClass(ItemMessage.class);
      }

      return result;
   }

   static {
      ItemMessage instance = new ItemMessage();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, instance);
   }
}
