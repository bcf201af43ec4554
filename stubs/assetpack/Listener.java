// Stand-in for a Play Core asset-pack listener interface (renamed assetpack.Listener); AppHelpers implements it without members.
package assetpack;

public interface Listener {
}
