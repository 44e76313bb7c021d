/*
 * Two-long record whose values travel under map keys 0 and 1 through MapRecord's parse and toMap.
 * Both fields stay -1 when parse returns null.
 */
package unnamed;

import java.util.HashMap;

public final class LongPair extends MapRecord {
    public long first = -1;
    public long second = -1;

    public LongPair(String str) {
        HashMap parse = parse(str);
        if (parse != null) {
            // Both keys must be present with Long values. A missing key fails on unboxing here.
            this.first = ((Long) parse.get(0)).longValue();
            this.second = ((Long) parse.get(1)).longValue();
        }
    }

    @Override
    protected final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, Long.valueOf(this.first));
        hashMap.put(1, Long.valueOf(this.second));
        return hashMap;
    }
}
