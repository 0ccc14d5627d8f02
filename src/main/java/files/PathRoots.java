package files;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * A FileProvider authority and its configured roots (name -> folder), read from the paths resource that the
 * manifest's provider entry for that authority names under android.support.FILE_PROVIDER_PATHS.
 */
public final class PathRoots {
    public final String authority;
    public final HashMap roots = new HashMap(); // name -> File

    public PathRoots(Context context, String authority) {
        this.authority = authority;
        PackageManager packageManager = context.getPackageManager();
        try (XmlResourceParser parser = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                File base = type == XmlPullParser.START_TAG ? baseOf(context, parser.getName()) : null;
                if (base != null) {
                    roots.put(parser.getAttributeValue(null, "name"),
                            new File(base, parser.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
    }

    private static File baseOf(Context context, String tag) {
        switch (tag) {
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            default:
                return null;
        }
    }
}
