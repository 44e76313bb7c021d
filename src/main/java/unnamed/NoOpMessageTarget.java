/*
 * MessageTarget whose v method ignores every message code and payload.
 */
package unnamed;

public final class NoOpMessageTarget implements MessageTarget {
   @Override
   public final void v(int m, Object data) {
   }
}
