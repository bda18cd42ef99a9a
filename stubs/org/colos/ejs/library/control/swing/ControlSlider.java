// Stand-in for the simulation runtime's ControlSlider: a slider of the view.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A JSliderDouble bound to a number variable; moving it runs the drag action. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  /** Creates the slider. */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!slider.isSyncing()) userChange("dragaction", "variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      case "ticks": slider.setPaintTicks(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
