package android.app.wallpaper;

/**
 * Stand-in for Android 16's WallpaperDescription, on the test class path only: Robolectric 4.18.1's wallpaper shadow
 * names this type in a method for that version, and the SDK 35 classes that the app runs on lack it.
 */
public final class WallpaperDescription {
}
