/*
 * Holds one category row's id, name, icon and description.
 */
package app.data;

public final class Category {
  public int id;

  public String name;

  public String icon;

  public String description;
}
