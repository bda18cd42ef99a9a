// Stand-in for Open Source Physics' InteractivePoligon.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A polygon through the points (x[i] + positionx, y[i]). A closed one is filled with color; the
 * edge is drawn with secondaryColor.
 */
public class InteractivePoligon extends InteractiveElement {
  private double[] xs = new double[0], ys = new double[0];
  private int maxPoints = Integer.MAX_VALUE;
  private boolean closed = true;

  /** Sets the points' coordinates; the arrays are kept, not copied. */
  public void setData(double[] xs, double[] ys) {
    if (xs != null) this.xs = xs;
    if (ys != null) this.ys = ys;
  }

  /** @return the x coordinates, less positionx */
  public double[] getXs() { return xs; }

  /** @return the y coordinates */
  public double[] getYs() { return ys; }

  /** @param maxPoints the most points drawn */
  public void setMaxPoints(int maxPoints) { this.maxPoints = maxPoints; }

  /** @param closed whether the last point joins the first, and the inside is filled */
  public void setClosed(boolean closed) { this.closed = closed; }

  /** @return the number of points drawn */
  private int points() { return Math.min(maxPoints, Math.min(xs.length, ys.length)); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (points() == 0) return;
    Path2D path = new Path2D.Double();
    path.moveTo(panel.xToPix(xs[0] + x), panel.yToPix(ys[0]));
    for (int i = 1; i < points(); i++) path.lineTo(panel.xToPix(xs[i] + x), panel.yToPix(ys[i]));
    if (closed) path.closePath();
    if (closed && color != null) {
      g.setColor(color);
      g.fill(path);
    }
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.setStroke(new BasicStroke(stroke));
      g.draw(path);
      g.setStroke(new BasicStroke());
    }
  }

  /** Hands on a drag of a point, with its x less positionx, as the x array holds it. */
  @Override
  public void drag(int index, double x, double y) { super.drag(index, x - this.x, y); }

  /** @return the nearest point within 4 pixels of the pixel, or -1 */
  @Override
  public int pointAt(DrawingPanel2D panel, int px, int py) {
    int nearest = -1;
    double least = 4;
    for (int i = 0; i < points(); i++) {
      double distance = Math.hypot(px - panel.xToPix(xs[i] + x), py - panel.yToPix(ys[i]));
      if (distance <= least) {
        nearest = i;
        least = distance;
      }
    }
    return nearest;
  }
}
