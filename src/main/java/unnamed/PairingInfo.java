/*
 * How a cast screen was paired: its code (a stored screen is restored with 1) and a flag that no
 * file reads. ConnectionProperties compares and hashes it.
 */
package unnamed;

public final class PairingInfo {
    public final int code;
    public final boolean flag;

    public PairingInfo(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PairingInfo && ((PairingInfo) o).code == code && ((PairingInfo) o).flag == flag;
    }

    @Override
    public int hashCode() {
        return code * 31 + (flag ? 1 : 0);
    }
}
