// Stand-in for Open Source Physics' InteractiveText.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text centred on (x, y), or just above it when its position is NORTH. */
public class InteractiveText extends InteractiveElement {
  private String text = "";
  private boolean north;

  /** @param text the text drawn */
  public void setText(String text) { this.text = text; }

  /** @param position NORTH puts the text above the point; any other, centred on it */
  public void setPosition(String position) { north = "NORTH".equalsIgnoreCase(position); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    int baseline = north ? panel.yToPix(y) - metrics.getDescent() : panel.yToPix(y) + metrics.getAscent() / 2;
    g.setColor(color);
    g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2, baseline);
  }
}
