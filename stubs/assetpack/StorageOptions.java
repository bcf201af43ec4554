// Stand-in for the app version source of Play Core asset delivery internals: getVersion() is the installed version code.
package assetpack;

public interface StorageOptions {
    int getVersion();
}
