/*
 * String helpers the code calls in place of inlined concatenations: concatWith joins two strings
 * with a separator character between them ("a.b" and "c" with '.' give "a.b.c").
 */
package unnamed;

public final class StringOutlines {
  private StringOutlines() {}

  public static String concatWith(String first, byte separator, String second) {
    return first + (char) separator + second;
  }
}
