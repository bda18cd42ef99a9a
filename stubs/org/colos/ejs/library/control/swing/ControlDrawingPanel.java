// Stand-in for the simulation runtime's ControlDrawingPanel.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing panel with fixed world ranges; its children are the drawables it shows. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX, autoscaleY;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": minimumX = toDouble(value); break;
      case "maximumX": maximumX = toDouble(value); break;
      case "minimumY": minimumY = toDouble(value); break;
      case "maximumY": maximumY = toDouble(value); break;
      // In this stub the autoscale flags are only stored and never reach the panel, so the fixed
      // ranges hold; a drawing panel that autoscales fits its range to the drawables.
      case "autoscaleX": autoscaleX = toBoolean(value); return;
      case "autoscaleY": autoscaleY = toBoolean(value); return;
      case "square": panel.setSquareAspect(toBoolean(value)); return;
      default: super.apply(property, value); return;
    }
    panel.setPreferredMinMax(minimumX, maximumX, minimumY, maximumY);
  }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((InteractiveElement) child.getObject()); }
}
