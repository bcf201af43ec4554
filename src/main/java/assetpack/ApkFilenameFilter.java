/*
 * Accepts file names that start with the package name plus a hyphen and end in ".apk", for use
 * with File.list or File.listFiles.
 */
package assetpack;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
    public final String packageName;

    public ApkFilenameFilter(String packageName) {
        this.packageName = packageName;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        // String.valueOf turns a null package name into "null", so the prefix becomes "null-"
        // instead of throwing.
        return name.startsWith(String.valueOf(this.packageName).concat("-")) && name.endsWith(".apk");
    }
}
