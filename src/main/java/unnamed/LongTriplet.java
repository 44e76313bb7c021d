/*
 * Three-value record holding nullable Longs under map keys 0, 1 and 2, read through MapRecord's
 * parse and written back by toMap. A key that is absent leaves its field null instead of failing.
 * A null parse result leaves all three fields null.
 */
package unnamed;

import java.util.HashMap;

public final class LongTriplet extends MapRecord {
    public Long first;
    public Long second;
    public Long third;

    public LongTriplet(String str) {
        Long firstValue;
        Long secondValue;
        HashMap parse = parse(str);
        if (parse != null) {
            Object rawFirst = parse.get(0);
            // Starts at null, so the third field is set to a value only when key 2 is present.
            Long thirdValue = null;
            if (rawFirst != null) {
                firstValue = (Long) rawFirst;
            } else {
                firstValue = null;
            }
            this.first = firstValue;
            Object rawSecond = parse.get(1);
            if (rawSecond != null) {
                secondValue = (Long) rawSecond;
            } else {
                secondValue = null;
            }
            this.second = secondValue;
            Object rawThird = parse.get(2);
            if (rawThird != null) {
                thirdValue = (Long) rawThird;
            }
            this.third = thirdValue;
        }
    }

    @Override
    protected final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Null fields are still stored, as null values under their keys, so the map always holds
        // all three keys.
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        return hashMap;
    }
}
