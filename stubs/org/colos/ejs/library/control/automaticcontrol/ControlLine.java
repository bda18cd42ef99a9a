// Stand-in for the simulation runtime's ControlLine.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.displayejs.ControlPoligon;

/** An open polyline through the points of two arrays; it is never filled. */
public class ControlLine extends ControlPoligon {
  /** Creates the line. */
  public ControlLine() { poligon.setClosed(false); }

  @Override
  protected void apply(String property, Object value) {
    if (!property.equals("closed")) super.apply(property, value);
  }
}
