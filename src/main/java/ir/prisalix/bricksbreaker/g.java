/*
 * Shared interstitial pacing state: last show time in milliseconds, and show count.
 */
package ir.prisalix.bricksbreaker;

/** B4A code module g: the process globals that the screens share. */
public class g {
    public static long _interstitial_last_time = 0L;
    public static int _interstitial_no = 0;
}
