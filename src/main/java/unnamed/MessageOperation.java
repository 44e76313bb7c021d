package unnamed;

/**
 * The operations a message answers in {@code dynamicMethod}, in the order (and so with the ordinals)
 * of {@code GeneratedMessageLite.MethodToInvoke}: 2 message info, 3 new instance, 4 new builder,
 * 5 default instance, 6 parser.
 */
public enum MessageOperation {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
