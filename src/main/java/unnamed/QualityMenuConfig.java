/*
 * The quality menu part of the media config: reverseOrder lists the qualities from the highest
 * down. DEFAULT is the block before the server sent one.
 */
package unnamed;

public final class QualityMenuConfig {
    public static final QualityMenuConfig DEFAULT = new QualityMenuConfig();

    public boolean reverseOrder;
}
