/*
 * Read-only view over a message exposing two counts, a string and a flag.
 */
package unnamed;

public interface StringSource extends HasUpbMessage {
  int getCount0();

  int getCount1();

  String getMeta();

  boolean isBool0();
}
