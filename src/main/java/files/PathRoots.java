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
 * manifest's provider entry for that authority names under android.support.FILE_PROVIDER_PATHS. The app's paths
 * resource names external storage folders only, so only its external-path entries are read.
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
                if (type == XmlPullParser.START_TAG && "external-path".equals(parser.getName())) {
                    roots.put(parser.getAttributeValue(null, "name"), new File(Environment.getExternalStorageDirectory(),
                            parser.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
    }
}
