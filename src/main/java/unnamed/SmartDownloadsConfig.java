/*
 * A smart-downloads format config, one of the items a response's actions and entries yield
 * (SmartDownloadsConfigFactory builds a SmartDownloadsConfigImpl); no file reads a member of it.
 */
package unnamed;

public abstract class SmartDownloadsConfig {
}
