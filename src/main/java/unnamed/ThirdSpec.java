/*
 * A nested spec of a style group (StyleGroup); no file reads anything from it.
 */
package unnamed;

public interface ThirdSpec extends HasUpbMessage {
}
