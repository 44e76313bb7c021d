/*
 * The component that fills in the MDX boot receiver: register sets the receiver's state, its
 * background executor and the provider of its scan controller.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.background.MdxBackgroundScanBootReceiver;

public interface ScanComponent {
    void register(MdxBackgroundScanBootReceiver receiver);
}
