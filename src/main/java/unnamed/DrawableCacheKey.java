/*
 * Value key made of width, height and depth. Two keys with the same three ints are equal and hash
 * alike, so they address the same cache entry.
 */
package unnamed;

import java.util.Objects;

public final class DrawableCacheKey {
    final int depth;
    final int height;
    final int width;

    /**
     * The parameter order is width, height, depth, which is not the order the fields are declared
     * in.
     */
    public DrawableCacheKey(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DrawableCacheKey) {
            DrawableCacheKey other = (DrawableCacheKey)object;
            if (this.width == other.width && this.height == other.height && this.depth == other.depth) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes all three fields that equals compares, keeping the equals/hashCode contract.
        return Objects.hash(this.width, this.height, this.depth);
    }
}
