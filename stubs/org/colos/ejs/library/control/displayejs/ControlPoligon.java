// Stand-in for the simulation runtime's ControlPoligon.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A polygon through the points of two arrays, shifted by positionx. Dragging a point writes its
 * index to indexSelected and its coordinates, less positionx, into the arrays.
 */
public class ControlPoligon extends ControlInteractiveElement {
  /** The polygon. */
  protected final InteractivePoligon poligon = new InteractivePoligon();

  /** Creates the polygon. */
  public ControlPoligon() {
    poligon.setDragListener((index, x, y) -> {
      double[] xs = poligon.getXs().clone(), ys = poligon.getYs().clone();
      xs[index] = x;
      ys[index] = y;
      userChange("dragaction", "indexSelected", index, "x", xs, "y", ys);
    });
  }

  @Override
  protected InteractiveElement getElement() { return poligon; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": poligon.setData((double[]) value, null); break;
      case "y": poligon.setData(null, (double[]) value); break;
      case "positionx": poligon.setX(toDouble(value)); break;
      case "maxpoints": poligon.setMaxPoints((int) toDouble(value)); break;
      case "closed": poligon.setClosed(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
