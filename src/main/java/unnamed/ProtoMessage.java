package unnamed;

/**
 * Another name the app uses for GeneratedMessageLite: callers reach its static helpers (parseFrom,
 * mutableCopy, checkIsLite) through this name, and messages may extend it.
 */
public abstract class ProtoMessage extends ProtoLists {
}
