// Stand-in for a Firebase Auth REST request type (ActionParams) that only BaseMessageCodec names.
package model;

public final class ActionParams {
}
