/*
 * Mutable key and value strings; the int constructor ignores its argument.
 */
package unnamed;

final class StringPair {
   public String key;
   public String value;

   public StringPair() {
   }

   public StringPair(int marker) {
   }
}
