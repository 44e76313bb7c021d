/*
 * A second name for GeneratedMessageLite, under which some generated messages are typed and its
 * static helpers (checkIsLite, parseFrom, mutableCopy) are called.
 */
package unnamed;

public abstract class LiteMessage extends GeneratedMessageLite {
}
