/*
 * The style an elements host is made with (DefaultElementsHost); its users only pass it on.
 */
package unnamed;

public interface ElementsStyle {
}
