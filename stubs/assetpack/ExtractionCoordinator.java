// Stand-in for the extraction coordinator of Play Core asset delivery internals.
package assetpack;

import inject.Lazy;

public final class ExtractionCoordinator {
    public ExtractionCoordinator(AssetPackStorage storage, Lazy worker) {
    }
}
