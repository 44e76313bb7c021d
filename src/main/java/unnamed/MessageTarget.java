/*
 * A target that takes coded messages: v hands it a message code and its payload
 * (NoOpMessageTarget ignores both).
 */
package unnamed;

public interface MessageTarget {
   void v(int m, Object data);
}
