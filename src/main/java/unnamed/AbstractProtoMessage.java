/*
 * TODO
 */
package unnamed;

public abstract class AbstractProtoMessage {}
