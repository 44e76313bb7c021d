package unnamed;

import java.util.List;

/**
 * Gives the bandwidth samples taken so far (BandwidthSample values).
 */
public interface BandwidthSampleSource {
    List getSamples();
}
