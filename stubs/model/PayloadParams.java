// Stand-in for a Firebase Auth REST request type (PayloadParams) that only BaseMessageCodec names.
package model;

public final class PayloadParams {
}
