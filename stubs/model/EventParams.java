// Stand-in for a Firebase Auth REST request type (EventParams) that only BaseMessageCodec names.
package model;

public final class EventParams {
}
