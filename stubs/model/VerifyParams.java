// Stand-in for a Firebase Auth REST request type (VerifyParams) that only BaseMessageCodec names.
package model;

public final class VerifyParams {
}
