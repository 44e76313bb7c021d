/*
 * The tracking data of a media ad (MediaAd.p()): its commands that run at playback times, and its
 * command lists by type (0: with a local video ad, and in the default player mode; 1; 2, and in
 * fullscreen and the default mode; 4). All start empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdTrackingData {
    public List timedCommands = new ArrayList();
    public List typeZeroLocalVideoCommands = new ArrayList();
    public List typeZeroDefaultModeCommands = new ArrayList();
    public List typeOneCommands = new ArrayList();
    public List typeTwoCommands = new ArrayList();
    public List typeTwoFullscreenCommands = new ArrayList();
    public List typeTwoDefaultModeCommands = new ArrayList();
    public List typeFourCommands = new ArrayList();
}
