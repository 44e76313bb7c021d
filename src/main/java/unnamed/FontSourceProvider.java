/*
 * The font source handed to FontLoader beside its dispatchers; FontLoader itself reads nothing from
 * it, so it declares no member.
 */
package unnamed;

public interface FontSourceProvider {
}
