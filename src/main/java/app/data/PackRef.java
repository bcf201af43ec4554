/*
 * Holds a single pack id, as produced by the category link query.
 */
package app.data;

public final class PackRef {
  public int packId;
}
