// Stand-in for Open Source Physics' DrawingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws its elements in world coordinates. With square scales the ranges widen to
 * keep one unit the same length on both axes. The mouse drags the enabled elements.
 */
public class DrawingPanel2D extends JPanel {
  private final List<InteractiveElement> elements = new ArrayList<>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;
  private InteractiveElement dragged;
  private int draggedIndex;

  /** Creates the panel; a press on an enabled element's point starts a drag of it. */
  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          InteractiveElement element = elements.get(i);
          draggedIndex = element.isVisible() && element.isEnabled()
              ? element.pointAt(DrawingPanel2D.this, event.getX(), event.getY()) : -1;
          if (draggedIndex >= 0) dragged = element;
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.drag(draggedIndex, pixToX(event.getX()), pixToY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** @param element an element to draw, over those added before */
  public void addElement(InteractiveElement element) { elements.add(element); }

  /** Sets the world range shown. */
  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  /** @param square whether both axes have the same scale */
  public void setSquareAspect(boolean square) { this.square = square; }

  /** @return pixels per world unit along x, or along y; the smaller of both with square scales */
  private double scale(boolean alongX) {
    double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
    return square ? Math.min(sx, sy) : alongX ? sx : sy;
  }

  /** @return the pixel column of a world x */
  public int xToPix(double x) {
    return (int) Math.round(getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scale(true));
  }

  /** @return the pixel row of a world y */
  public int yToPix(double y) {
    return (int) Math.round(getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scale(false));
  }

  /** @return the world x of a pixel column */
  public double pixToX(int pix) { return (xmin + xmax) / 2 + (pix - getWidth() / 2.0) / scale(true); }

  /** @return the world y of a pixel row */
  public double pixToY(int pix) { return (ymin + ymax) / 2 - (pix - getHeight() / 2.0) / scale(false); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : elements) {
      if (element.isVisible()) element.draw(this, g2);
    }
  }
}
