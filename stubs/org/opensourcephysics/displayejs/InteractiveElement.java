// Stand-in for Open Source Physics' interactive elements: what a DrawingPanel2D draws.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element drawn in world coordinates; an enabled one may be dragged by the mouse. */
public abstract class InteractiveElement {
  /** Receives the drags of an element's point. */
  public interface DragListener {
    /**
     * @param index the dragged point
     * @param x its new world x
     * @param y its new world y
     */
    void dragged(int index, double x, double y);
  }

  /** The position and the extent, in world units. */
  protected double x, y, sizex, sizey;
  /** The fill, or the line of a set, and the edge, or the head of an arrow; null for none. */
  protected Color color = Color.BLUE, secondaryColor = Color.BLACK;
  /** The width of lines. */
  protected float stroke = 1;
  private boolean visible = true, enabled;
  private DragListener listener;

  /** @param x the position's x; for a polygon, what is added to every point's x */
  public void setX(double x) { this.x = x; }

  /** @param y the position's y */
  public void setY(double y) { this.y = y; }

  /** @param sizex the width */
  public void setSizeX(double sizex) { this.sizex = sizex; }

  /** @param sizey the height */
  public void setSizeY(double sizey) { this.sizey = sizey; }

  /** @param visible whether it is drawn */
  public void setVisible(boolean visible) { this.visible = visible; }

  /** @return whether it is drawn */
  public boolean isVisible() { return visible; }

  /** @param enabled whether the mouse may drag it */
  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  /** @return whether the mouse may drag it */
  public boolean isEnabled() { return enabled; }

  /** @param color the fill, the text or the line of a set; null draws none */
  public void setColor(Color color) { this.color = color; }

  /** @param secondaryColor the edge, or the head of an arrow; null draws none */
  public void setSecondaryColor(Color secondaryColor) { this.secondaryColor = secondaryColor; }

  /** @param stroke the width of lines */
  public void setStroke(float stroke) { this.stroke = stroke; }

  /** @param listener who receives the drags */
  public void setDragListener(DragListener listener) { this.listener = listener; }

  /** Draws the element on the panel. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** @return the index of the element's point at that pixel, or -1; this base has none */
  public int pointAt(DrawingPanel2D panel, int px, int py) { return -1; }

  /** Hands a drag of a point to the listener. */
  public void drag(int index, double x, double y) {
    if (listener != null) listener.dragged(index, x, y);
  }
}
