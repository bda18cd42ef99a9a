/*
 * Drives the drawing panel with left-button mouse events. The mouse presses on a model point's
 * pixel, drags through the midpoint to the target and releases there, all in one Swing task. The
 * tests cover the centre of curvature, the vertex, the object's centre and an object point. They
 * also check the limits the model keeps and that display-only elements do not move. PIXEL is the
 * tolerance for coordinates that passed through pixel rounding.
 */
package users.br.ahmed.mirrorimage_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Dragging in the drawing panel with the mouse: press on a point, drag, release. */
public class DraggingTest extends SimulationTestCase {
  /** One world unit is about 0.7 units of the panel's pixels, so drags land within a unit. */
  private static final double PIXEL = 1;

  /**
   * World coordinates go through the panel's own transform, so drags follow the current scale.
   */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    DrawingPanel2D panel = model._view.DrawingPanel;
    onEdt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.xToPix(fromX), panel.yToPix(fromY));
      // A move halfway gives the panel at least one drag before the final position.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.xToPix((fromX + toX) / 2), panel.yToPix((fromY + toY) / 2));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.xToPix(toX), panel.yToPix(toY));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.xToPix(toX), panel.yToPix(toY));
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, int x, int y) {
    // Click count 1 and no popup trigger, so the panel sees a plain left-button drag.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void centreOfCurvaturePastTheVertexMakesTheMirrorConvex() throws Exception {
    // Moving the centre to -100 gives R = xm - xfc = 62.5 - (-100) = 162.5.
    drag(model.xfc, 0, -100, 0);
    assertEquals(162.5, model.R, PIXEL);
    assertEquals(model.xm - model.R, model.xfc, 1e-9);
    // At 200, R = 62.5 - 200 = -137.5: the centre passed the vertex, so the mirror turns convex.
    drag(model.xfc, 0, 200, 0);
    assertEquals(-137.5, model.R, PIXEL);
    assertTrue(model.mx[0] > model.xm); // the arc's ends bend away from the object
  }

  @Test
  public void vertexMovesTheMirrorAndItsCentre() throws Exception {
    // R stays 250, so the centre follows the vertex to 100 - 250 = -150.
    drag(model.xm, 0, 100, 0);
    assertEquals(100, model.xm, PIXEL);
    assertEquals(250, model.R, 0);
    assertEquals(model.xm - 250, model.xfc, 1e-9);
    assertEquals(model.xm, model.mx[model.nm / 2], 1); // the middle of the arc is at the vertex
  }

  @Test
  public void objectCentreMovesTheObjectButStaysLeftOfTheVertex() throws Exception {
    // The press lands on the object's centre at y = 0, so only oc moves.
    drag(model.oc, 0, -50, 0);
    assertEquals(-50, model.oc, PIXEL);
    assertEquals(model.ox[model.nd] + model.oc, model.tx[0], 1e-9);
    drag(model.oc, 0, 60, 0);
    // The object is held left of the vertex: 62.5 minus its half-width 25 minus a gap of 5 gives
    // 32.5.
    assertEquals(62.5 - 25 - 5, model.oc, 1e-9);
  }

  @Test
  public void objectPointMovesAndWidensTheObject() throws Exception {
    double image = model.ix[12];
    // ox is relative to oc, so the point's new ox is 40 - 12.5 = 27.5.
    drag(model.oc + model.ox[12], model.oy[12], 40, 30); // point 12 is the top of the circle
    assertEquals(12, model.id);
    assertEquals(40 - 12.5, model.ox[12], PIXEL);
    assertEquals(30, model.oy[12], PIXEL);
    assertNotEquals(image, model.ix[12], 1);
    assertEquals(model.ox[12], model.oxmax, 1e-9);
    drag(model.oc, 0, 60, 0);
    // The limit now uses the widened oxmax in place of 25.
    assertEquals(62.5 - model.oxmax - 5, model.oc, 1e-9);
  }

  @Test
  public void displayOnlyElementsDoNotMove() throws Exception {
    double[] mirror = model.mx.clone(), image = model.ix.clone();
    // Drags start on the focus mark, a mirror end and an image point; none of them may change R,
    // mx or ix.
    drag(model._method_for_fc_x(), 0, -120, 40);
    drag(model.mx[0], model.my[0], 0, 90);
    drag(model.ix[5], model.iy[5], 150, -60);
    assertEquals(250, model.R, 0);
    assertArrayEquals(mirror, model.mx, 0);
    assertArrayEquals(image, model.ix, 0);
  }
}
