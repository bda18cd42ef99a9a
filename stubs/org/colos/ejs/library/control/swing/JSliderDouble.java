// Stand-in for the simulation runtime's JSliderDouble.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A JSlider over a double range. Its format, such as {@code R=0.00}, is a label and a
 * DecimalFormat: the label and the value show above the knob, and one knob step is the format's
 * last digit (0.01 here).
 */
public class JSliderDouble extends JSlider {
  private double minimum = 0, maximum = 1, value = 0, stepsPerUnit = 1;
  private String label = "";
  private DecimalFormat format = new DecimalFormat("0");
  private boolean syncing;

  /** Creates the slider; a move of the user's shows the new value. */
  public JSliderDouble() {
    addChangeListener(event -> {
      if (!syncing) value = getDoubleValue();
      showValue();
    });
  }

  /** @param value the value the knob shows */
  public void setDoubleValue(double value) { this.value = value; sync(); }

  /** @param minimum the lower end */
  public void setDoubleMinimum(double minimum) { this.minimum = minimum; sync(); }

  /** @param maximum the upper end */
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; sync(); }

  /** @param pattern a label followed by a DecimalFormat pattern, such as {@code R=0.00} */
  public void setFormat(String pattern) {
    int start = pattern.replace('#', '0').indexOf('0');
    label = start < 0 ? pattern : pattern.substring(0, start);
    format = new DecimalFormat(start < 0 ? "0" : pattern.substring(start));
    stepsPerUnit = Math.pow(10, format.getMaximumFractionDigits());
    sync();
  }

  /** @return the knob's value in the double range */
  public double getDoubleValue() { return getValue() / stepsPerUnit; }

  /** @return true while the slider takes a value from its variable rather than from the user */
  public boolean isSyncing() { return syncing; }

  /** Moves the knob to the value without passing it on, and shows the label. */
  private void sync() {
    syncing = true;
    int low = (int) Math.round(minimum * stepsPerUnit), high = (int) Math.round(maximum * stepsPerUnit);
    getModel().setRangeProperties((int) Math.round(value * stepsPerUnit), 0, low, high, false);
    setMajorTickSpacing(Math.max(1, (high - low) / 10));
    syncing = false;
    showValue();
  }

  private void showValue() { setBorder(BorderFactory.createTitledBorder(label + format.format(value))); }
}
