// Stand-in for the simulation runtime's ControlArrowSet.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveElement;

/** A set of arrows, or of segments in the SEGMENT style, from arrays of origins and extents. */
public class ControlArrowSet extends ControlInteractiveElement {
  private final ElementSet set = new ElementSet();

  @Override
  protected InteractiveElement getElement() { return set; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "elementnumber": set.setNumberOfElements((int) toDouble(value)); break;
      case "x": set.setData((double[]) value, null, null, null); break;
      case "y": set.setData(null, (double[]) value, null, null); break;
      case "sizex": set.setData(null, null, (double[]) value, null); break;
      case "sizey": set.setData(null, null, null, (double[]) value); break;
      case "style": set.setStyle(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
