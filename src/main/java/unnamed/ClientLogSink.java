/*
 * The client's log sink that a speech engine is built with (ClientConfigFactory takes it from its
 * provider); no file calls a member of it.
 */
package unnamed;

public interface ClientLogSink {
}
