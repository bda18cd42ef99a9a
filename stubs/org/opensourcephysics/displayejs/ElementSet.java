// Stand-in for Open Source Physics' ElementSet, as a set of arrows or segments.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A set of arrows, each from (x[i], y[i]) over (sizex[i], sizey[i]), drawn with color and with a
 * head filled with secondaryColor; in the SEGMENT style plain segments without heads.
 */
public class ElementSet extends InteractiveElement {
  private int number;
  private double[] xs = new double[0], ys = new double[0], sizexs = new double[0], sizeys = new double[0];
  private boolean segments;

  /** @param number the number of arrows */
  public void setNumberOfElements(int number) { this.number = number; }

  /** Sets the arrows' origins and extents; a null array keeps the one before. */
  public void setData(double[] xs, double[] ys, double[] sizexs, double[] sizeys) {
    if (xs != null) this.xs = xs;
    if (ys != null) this.ys = ys;
    if (sizexs != null) this.sizexs = sizexs;
    if (sizeys != null) this.sizeys = sizeys;
  }

  /** @param style SEGMENT for plain segments; any other for arrows */
  public void setStyle(String style) { segments = "SEGMENT".equalsIgnoreCase(style); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = Math.min(Math.min(number, xs.length), Math.min(ys.length, Math.min(sizexs.length, sizeys.length)));
    for (int i = 0; i < n; i++) {
      int x0 = panel.xToPix(xs[i]), y0 = panel.yToPix(ys[i]);
      int x1 = panel.xToPix(xs[i] + sizexs[i]), y1 = panel.yToPix(ys[i] + sizeys[i]);
      g.setColor(color);
      g.drawLine(x0, y0, x1, y1);
      double length = Math.hypot(x1 - x0, y1 - y0);
      if (segments || length == 0 || secondaryColor == null) continue;
      double ux = (x1 - x0) / length, uy = (y1 - y0) / length;
      Path2D head = new Path2D.Double();
      head.moveTo(x1, y1);
      head.lineTo(x1 - 8 * ux + 4 * uy, y1 - 8 * uy - 4 * ux);
      head.lineTo(x1 - 8 * ux - 4 * uy, y1 - 8 * uy + 4 * ux);
      head.closePath();
      g.setColor(secondaryColor);
      g.fill(head);
    }
  }
}
