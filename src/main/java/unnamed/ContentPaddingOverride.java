/*
 * A content padding override that an activity class may bind for the engagement panel; while one
 * is present the panel's content view gets no padding. No override carries values of its own.
 */
package unnamed;

public interface ContentPaddingOverride {
}
