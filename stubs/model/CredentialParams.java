// Stand-in for a Firebase Auth REST request type (CredentialParams) that only BaseMessageCodec names.
package model;

public final class CredentialParams {
}
