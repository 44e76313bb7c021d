/*
 * The transfer listener that every network data source of a stream reports to; create() makes a
 * further listener for one data source (the request factories hand those to their chains).
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

public interface TransferListenerProvider extends TransferListener {
    TransferListener create();
}
