// Stand-in for the simulation runtime's base of drawable elements.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element drawn in a drawing panel: the properties that all drawables share. */
public abstract class ControlInteractiveElement extends ControlElement {
  /** @return the drawable */
  protected abstract InteractiveElement getElement();

  @Override
  public Object getObject() { return getElement(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveElement element = getElement();
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizex": element.setSizeX(toDouble(value)); break;
      case "sizey": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "enabled": element.setEnabled(toBoolean(value)); break;
      case "color": element.setColor(toColor(value)); break;
      case "secondaryColor": element.setSecondaryColor(toColor(value)); break;
      case "stroke": element.setStroke((float) toDouble(value)); break;
      default: super.apply(property, value);
    }
  }
}
