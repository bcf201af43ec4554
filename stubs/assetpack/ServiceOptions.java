// Stand-in for the service options of Play Core asset delivery internals (ServiceOptions).
package assetpack;

public final class ServiceOptions {
}
