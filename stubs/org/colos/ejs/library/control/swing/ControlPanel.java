// Stand-in for the simulation runtime's ControlPanel: a panel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel whose layout is a border or a horizontal row (hbox). */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (!property.equals("layout")) super.apply(property, value);
    else if (value.equals("hbox")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    else panel.setLayout(new BorderLayout());
  }
}
