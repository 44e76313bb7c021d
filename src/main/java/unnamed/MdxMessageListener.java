/*
 * Callback that receives each MdxMessage delivered to it.
 */
package unnamed;

public interface MdxMessageListener {
    void onMessage(MdxMessage mdxMessage);
}
