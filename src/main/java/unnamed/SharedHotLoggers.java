/*
 * The loggers a renderer's hot paths share (ComponentHosts.attachComponents hands them to the
 * RecyclerRendererFactory, which keeps them); no file calls a member of them.
 */
package unnamed;

public interface SharedHotLoggers {
}
