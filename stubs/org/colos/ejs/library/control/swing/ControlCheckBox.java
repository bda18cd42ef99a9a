// Stand-in for the simulation runtime's ControlCheckBox: a check box of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A JCheckBox bound to a boolean variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  /** Creates the check box. */
  public ControlCheckBox() {
    box.addActionListener(event -> userChange("action", "variable", box.isSelected()));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
