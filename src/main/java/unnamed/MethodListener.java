/*
 * Callbacks marking when handling of an MdxMethod starts and finishes.
 */
package unnamed;

public interface MethodListener {
    void onMethodFinished(MdxMethod mdxMethod);

    void onMethodStarted(MdxMethod mdxMethod);
}
