/*
 * The layout a module host shows its content in (ModuleHost.getContentLayout). No file reads a
 * member of it.
 */
package unnamed;

public interface ContentLayout {
}
