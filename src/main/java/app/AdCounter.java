package app;

/**
 * Counts the pictures opened from the category grids, so every third one can show an interstitial.
 */
public class AdCounter {
    public static int count = 0;
}
