/*
 * Shares one image file through a chooser as a content URI. It resolves the file's canonical path
 * and picks the configured root that is the longest prefix of that path. It then builds the URI
 * from the authority, the encoded root name and the encoded rest of the path.
 */
package app.ixvetec.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.onexlabs.islamic.ixvetec.ShareImage;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import files.PathRoots;

public final class ShareClickListener implements View.OnClickListener {
    public final int index;
    public final String[] paths;
    public final ShareImage activity;

    public ShareClickListener(ShareImage shareImage, String[] strArr, int i) {
        this.activity = shareImage;
        this.paths = strArr;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ShareImage activity = this.activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpeg");
        File file = new File(this.paths[this.index]);
        PathRoots fileProviderUri = new PathRoots(activity, "com.onexlabs.islamic.ixvetec");
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // A path that cannot be resolved ends the click with an unchecked exception, and
            // nothing is shared.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Pick the configured root with the longest path that contains the file
        Map.Entry entry = null;
        for (Map.Entry rootEntry : (Set<Map.Entry>) fileProviderUri.roots.entrySet()) {
            String path = ((File) rootEntry.getValue()).getPath();
            // Example: roots /a and /a/b both prefix /a/b/c.jpg, and /a/b wins because its length
            // of 4 beats 2.
            if (canonicalPath.startsWith(path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                entry = rootEntry;
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = ((File) entry.getValue()).getPath();
        // The separator after the root is skipped unless the root already ends in one, so root
        // /a/b and path /a/b/c.jpg give c.jpg.
        String relativePath = canonicalPath.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
        // Slashes in the relative path are kept and other characters are percent-encoded; the root
        // name is encoded in full.
        Uri uri = new Uri.Builder().scheme("content").authority(fileProviderUri.authority).encodedPath(Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/")).build();
        intent.putExtra("android.intent.extra.STREAM", uri);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
