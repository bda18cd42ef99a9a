/*
 * Each test moves one control of a freshly started model on the Swing thread, as a user would,
 * then reads the model's fields back. The expected numbers follow from the defaults: vertex xm =
 * 62.5, R = 250 and the centre of curvature xfc = xm - R. With those values the default xfc is
 * -187.5.
 */
package users.br.ahmed.mirrorimage_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The control row: each control moved as a user does, read back from the model. */
public class ControlRowTest extends SimulationTestCase {
  @Test
  public void sliderRMakesTheMirrorConvex() throws Exception {
    // A clone, so later changes to mx cannot alter the saved concave shape.
    double[] concave = model.mx.clone();
    onEdt(() -> model._view.SliderR.setValue(-25000)); // R=0.00: one knob step is 0.01
    assertEquals(-250, model.R, 1e-9);
    // xfc = xm - R = 62.5 - (-250) = 312.5.
    assertEquals(312.5, model.xfc, 1e-9);
    assertTrue(model.mx[0] > concave[0]); // the arc's ends now bend toward the object
    // The image is virtual, upright and smaller: between x = 83.4 and x = 109.4.
    assertEquals(83.4, Arrays.stream(model.ix).min().getAsDouble(), 0.1);
    assertEquals(109.4, Arrays.stream(model.ix).max().getAsDouble(), 0.1);
    double imageHeight = Arrays.stream(model.iy).max().getAsDouble();
    assertTrue(imageHeight > 0 && imageHeight < Arrays.stream(model.oy).max().getAsDouble());
    // Holds whichever way tx[2] falls: line2 shows exactly when that ray point lies right of the
    // vertex.
    assertEquals(model.tx[2] > model.xm, model._view.line2.isVisible());
  }

  @Test
  public void sliderRAtMostTheMirrorHeightKeepsTheShapeButMovesTheCentre() throws Exception {
    double[] shape = model.mx.clone();
    // Value 5000 gives R = 50 and xfc = 62.5 - 50 = 12.5.
    onEdt(() -> model._view.SliderR.setValue(5000));
    assertEquals(50, model.R, 1e-9);
    assertEquals(12.5, model.xfc, 1e-9);
    // The arc matches bit for bit although R fell from 250 to 50.
    assertArrayEquals(shape, model.mx, 0);
  }

  @Test
  public void slidernNdPicksTheTracedPoint() throws Exception {
    onEdt(() -> model._view.Slidernd.setValue(30));
    assertEquals(30, model.nd);
    // The traced ray starts at object point 30, with its x shifted by the object's centre oc.
    assertEquals(model.ox[30] + model.oc, model.tx[0], 1e-9);
    assertEquals(model.oy[30], model.ty[0], 1e-9);
    assertTrue(model._view.Slidernd.getPaintTicks());
  }

  @Test
  public void sliderscaleZoomsTheDrawing() throws Exception {
    onEdt(() -> model._view.Sliderscale.setValue(20)); // scale=0.0: one knob step is 0.1
    assertEquals(2, model.scale, 1e-9);
    assertEquals(-500, model._view.DrawingPanel.pixToX(0), 1);
    assertEquals(500, model._view.DrawingPanel.pixToX(model._view.DrawingPanel.getWidth()), 1);
  }

  @Test
  public void showBoxHidesTheLabelsTheSecondImageAndTheCentreLines() throws Exception {
    // doClick toggles the box, so the first click turns show off and the second turns it back on.
    onEdt(() -> model._view.show.doClick());
    assertFalse(model.show);
    assertFalse(model._view.Textfc.isVisible());
    assertFalse(model._view.TextR.isVisible());
    assertFalse(model._view.Polygonimg2.isVisible());
    assertFalse(model._view.line.isVisible());
    assertFalse(model._view.Slidernd.getPaintTicks());
    onEdt(() -> model._view.show.doClick());
    assertTrue(model.show && model._view.Polygonimg2.isVisible());
  }

  @Test
  public void resetButtonPutsBackTheDefaults() throws Exception {
    // The default image, to be compared after the reset.
    double[] first = model.ix.clone();
    onEdt(() -> {
      model._view.SliderR.setValue(-25000);
      model._view.Slidernd.setValue(3);
      model._view.Sliderscale.setValue(50);
      model._view.show.doClick();
    });
    // Reset is enabled while the run loop is paused.
    assertTrue(model._view.reset.isEnabled());
    onEdt(() -> model._view.reset.doClick());
    assertEquals(250, model.R, 0);
    assertEquals(62.5, model.xm, 0);
    assertEquals(12.5, model.oc, 0);
    assertEquals(1, model.scale, 0);
    assertEquals(10, model.nd);
    assertTrue(model.show);
    assertArrayEquals(first, model.ix, 0);
    // Reset moves the slider back too, not only the variable.
    assertEquals(250, model._view.SliderR.getDoubleValue(), 0);
  }
}
