/*
 * A log statement of a ClassLogger, under the name its callers use (h, i, j, then q, s, t, w or B;
 * see LogApi).
 */
package unnamed;

public interface baan extends LogApi {
}
