// Stand-in for the simulation runtime's ControlText.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** A text at a point of the drawing. */
public class ControlText extends ControlInteractiveElement {
  private final InteractiveText text = new InteractiveText();

  @Override
  protected InteractiveElement getElement() { return text; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": text.setText(value.toString()); break;
      case "elementposition": text.setPosition(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
