/*
 * The handler part of a visual element's logging data: the number of its handler type
 * (HandlerType). A missing value reads as DEFAULT_INSTANCE, type 0 (unknown).
 */
package unnamed;

public final class HandlerData {
  public static final HandlerData DEFAULT_INSTANCE = new HandlerData();

  public int type;
}
