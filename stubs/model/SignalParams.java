// Stand-in for a Firebase Auth REST request type (SignalParams) that only BaseMessageCodec names.
package model;

public final class SignalParams {
}
