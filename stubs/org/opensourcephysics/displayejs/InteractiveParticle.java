// Stand-in for Open Source Physics' InteractiveParticle.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An ellipse around (x, y), sizex wide and sizey high, filled with color and edged with secondaryColor. */
public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Ellipse2D shape = shape(panel);
    if (color != null) {
      g.setColor(color);
      g.fill(shape);
    }
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.draw(shape);
    }
  }

  /** @return 0 when the pixel is on the particle, or within 4 pixels of its centre; else -1 */
  @Override
  public int pointAt(DrawingPanel2D panel, int px, int py) {
    Ellipse2D shape = shape(panel);
    return shape.contains(px, py) || Math.hypot(px - shape.getCenterX(), py - shape.getCenterY()) <= 4 ? 0 : -1;
  }

  private Ellipse2D shape(DrawingPanel2D panel) {
    int left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
    return new Ellipse2D.Double(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top);
  }
}
