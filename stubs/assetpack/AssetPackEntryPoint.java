// Stand-in for the asset pack manager entry point of Play Core asset delivery internals (AssetPackEntryPoint).
package assetpack;

public final class AssetPackEntryPoint {
}
