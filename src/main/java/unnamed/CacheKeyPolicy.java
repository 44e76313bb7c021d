/*
 * How the index of a media cache directory is keyed: the secret key that encrypts it (null for a
 * plain index) and whether a newly written index is encrypted with it. The two experiment flags
 * are kept as the cache gets them; the code does not show what they switch.
 */
package unnamed;

import java.io.File;

public final class CacheKeyPolicy {
    public final File dir;
    public final byte[] secretKey;
    public final boolean encrypt;
    public final boolean experiment45696319Enabled;
    public final boolean experiment45696320Enabled;

    public CacheKeyPolicy(File dir, byte[] secretKey, boolean encrypt, boolean experiment45696319Enabled, boolean experiment45696320Enabled) {
        this.dir = dir;
        this.secretKey = secretKey;
        this.encrypt = encrypt;
        this.experiment45696319Enabled = experiment45696319Enabled;
        this.experiment45696320Enabled = experiment45696320Enabled;
    }
}
