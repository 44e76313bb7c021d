/*
 * The options of the elements runtime's JavaScript controller, as JsControllerOptionsFactory builds
 * them from the experiment flags: the initialization mode, the isolate cache capacity, the extra VM
 * flags, the serialized bytecode message, the disk cache folder and the values of the flags named
 * by their ids (what each switches no file shows). The controller that reads them is the native
 * runtime's; no Java file reads a member.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import java.util.Optional;

public final class JsControllerOptions {
    public final JSControllerInitializationMode initializationMode;
    public final boolean flag45372660;
    public final int isolateCacheCapacity;
    public final boolean flag45372663;
    public final boolean flag45413938;
    public final boolean flag45417235;
    public final String extraVmFlags;
    public final byte[] bytecode;
    public final boolean flag45422865;
    public final int flag45422866;
    public final int flag45446457;
    public final String diskCachePath;
    public final int flag45446458;
    public final boolean flag45426755;
    public final Optional unsetOption;
    public final boolean flag45427268;
    public final long flag45428747;
    public final boolean flag45530940;
    public final boolean flag45643964;
    public final boolean flag45650170;
    public final boolean flag45681507;
    public final boolean flag45670891;
    public final boolean flag45717371;
    public final boolean flag45721567;
    public final boolean flag45721568;
    public final boolean flag45731875;
    public final boolean flag45822727;
    public final boolean flag45864244;

    public JsControllerOptions(
            JSControllerInitializationMode initializationMode,
            boolean flag45372660,
            int isolateCacheCapacity,
            boolean flag45372663,
            boolean flag45413938,
            boolean flag45417235,
            String extraVmFlags,
            byte[] bytecode,
            boolean flag45422865,
            int flag45422866,
            int flag45446457,
            String diskCachePath,
            int flag45446458,
            boolean flag45426755,
            Optional unsetOption,
            boolean flag45427268,
            long flag45428747,
            boolean flag45530940,
            boolean flag45643964,
            boolean flag45650170,
            boolean flag45681507,
            boolean flag45670891,
            boolean flag45717371,
            boolean flag45721567,
            boolean flag45721568,
            boolean flag45731875,
            boolean flag45822727,
            boolean flag45864244) {
        this.initializationMode = initializationMode;
        this.flag45372660 = flag45372660;
        this.isolateCacheCapacity = isolateCacheCapacity;
        this.flag45372663 = flag45372663;
        this.flag45413938 = flag45413938;
        this.flag45417235 = flag45417235;
        this.extraVmFlags = extraVmFlags;
        this.bytecode = bytecode;
        this.flag45422865 = flag45422865;
        this.flag45422866 = flag45422866;
        this.flag45446457 = flag45446457;
        this.diskCachePath = diskCachePath;
        this.flag45446458 = flag45446458;
        this.flag45426755 = flag45426755;
        this.unsetOption = unsetOption;
        this.flag45427268 = flag45427268;
        this.flag45428747 = flag45428747;
        this.flag45530940 = flag45530940;
        this.flag45643964 = flag45643964;
        this.flag45650170 = flag45650170;
        this.flag45681507 = flag45681507;
        this.flag45670891 = flag45670891;
        this.flag45717371 = flag45717371;
        this.flag45721567 = flag45721567;
        this.flag45721568 = flag45721568;
        this.flag45731875 = flag45731875;
        this.flag45822727 = flag45822727;
        this.flag45864244 = flag45864244;
    }
}
