// Stand-in for the extraction worker of Play Core asset delivery internals (ExtractionWorker).
package assetpack;

public final class ExtractionWorker {
}
