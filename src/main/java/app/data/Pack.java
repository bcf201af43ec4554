/*
 * Holds one pack's id, name, description, three boolean flags, rank and note.
 */
package app.data;

public final class Pack {
  public int id;

  public String name;

  public String description;

  public boolean enabled;

  public boolean known;

  public boolean hidden;

  public int rank;

  public String note;
}
