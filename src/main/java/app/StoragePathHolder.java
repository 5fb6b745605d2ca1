package app;

/**
 * The public folder path set by the splash screen, ending with a slash.
 */
public class StoragePathHolder {
    public static String storagePath;
}
