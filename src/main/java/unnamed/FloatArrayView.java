/*
 * A weighted float vector with a length code, as FloatArrayTable reads it from its flat form (an
 * entry's slot 6).
 */
package unnamed;

public interface FloatArrayView {
    float getWeight();

    float getValueAt(int index);

    int getCount();

    int getSafeLength();
}
