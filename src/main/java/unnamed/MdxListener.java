/*
 * A listener of the MDX (cast) session's events, which starts listening when it is attached
 * (MdxListenerSetFactory attaches the notification and watch sync listeners it adds).
 */
package unnamed;

public interface MdxListener {
    void attach();
}
