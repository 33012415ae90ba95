/*
 * Four nullable Integer slots, all null until assigned, so an unset value differs from zero.
 */
package consent.ui;

public final class ParamsHolder {
  public Integer first;
  public Integer second;
  public Integer third;
  public Integer fourth;
}
