/*
 * Mutable pair of a mode, starting at 1, and text, starting as null.
 */
package consent.ui;

public final class PreferenceHolder {
  public int mode = 1;
  public String text;
}
