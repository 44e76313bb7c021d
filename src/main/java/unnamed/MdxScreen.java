/*
 * A screen (a TV or other cast receiver) that the app connects to. Its users only compare, hash
 * and print it, so it has no members of its own.
 */
package unnamed;

public class MdxScreen {
}
