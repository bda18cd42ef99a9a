// Stand-in for the simulation runtime's ControlButton: a button of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A JButton that runs its action when pressed. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  /** Creates the button. */
  public ControlButton() {
    button.addActionListener(event -> userChange("action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "size": button.setPreferredSize(new Dimension(toPair(value)[0], toPair(value)[1])); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
