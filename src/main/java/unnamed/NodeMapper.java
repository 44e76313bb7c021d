/*
 * The node mapper a traced command carries (CommandTraceArgsImpl.mapper); no file calls a member
 * of it, so it is the type alone.
 */
package unnamed;

public interface NodeMapper {
}
