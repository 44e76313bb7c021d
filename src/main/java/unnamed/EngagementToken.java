/*
 * The token an account's engagement client hands out for an engagement (such as playback).
 */
package unnamed;

public interface EngagementToken {
}
