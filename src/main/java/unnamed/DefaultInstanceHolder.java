/*
 * Holds one shared DefaultIndexMessage built at class load; its constructor ignores the 0
 * argument.
 */
package unnamed;

public final class DefaultInstanceHolder {
  public static final DefaultIndexMessage instance = new DefaultIndexMessage(0);
}
