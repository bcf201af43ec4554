// Stand-in for the asset pack storage of Play Core asset delivery internals: a folder per pack under the app's files, each holding version folders.
package assetpack;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AssetPackStorage {
    public final Context context;
    public final StorageOptions versionProvider;

    public AssetPackStorage(Context context, StorageOptions versionProvider) {
        this.context = context;
        this.versionProvider = versionProvider;
    }

    /** The pack folders. */
    public List<File> getFiles() {
        File[] files = new File(context.getFilesDir(), "assetpacks").listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /** The newest version folder of a pack, or -1 when it has none; the flag is not used here. */
    public static int readVersion(File pack, boolean strict) {
        int newest = -1;
        File[] versions = pack.listFiles();
        if (versions != null) {
            for (File version : versions) {
                try {
                    newest = Math.max(newest, Integer.parseInt(version.getName()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return newest;
    }

    /** Deletes a file or folder with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
