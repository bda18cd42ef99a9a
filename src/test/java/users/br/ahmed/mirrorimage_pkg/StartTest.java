package users.br.ahmed.mirrorimage_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Test;

/** The program starts, computes the default picture and shows it. */
public class StartTest extends SimulationTestCase {
  @Test
  public void defaultPictureShowsTheVirtualImageOfAConcaveMirror() {
    // The object spans x from -12.5 to 37.5 and f = R/2 = 125: 1/do + 1/di = 1/f puts the images
    // of its ends (do = 75 and do = 25) behind the mirror, at about 249.7 and 93.8.
    assertEquals(125, model.R / 2, 1e-9);
    assertEquals(-12.5, model.oc - model.r, 1e-9);
    assertEquals(37.5, model.oc + model.r, 1e-9);
    // With f = 125, 1/di = 1/125 - 1/75 gives di = -187.5 and 1/125 - 1/25 gives di = -31.25; the
    // ends sit at 62.5 + 31.25 and 62.5 + 187.5.
    assertEquals(93.8, Arrays.stream(model.ix).min().getAsDouble(), 0.5);
    assertEquals(249.7, Arrays.stream(model.ix).max().getAsDouble(), 0.5);
    assertTrue(model._view.line2.isVisible());
    JFrame frame = (JFrame) model._view.getElement("Frame").getObject();
    assertTrue(frame.isShowing());
    assertEquals(new Dimension(729, 342), frame.getSize());
    // xfc = xm - R = 62.5 - 250, and -62.5 is xm - R/2 = 62.5 - 125.
    assertEquals(-187.5, model.xfc, 1e-9);
    assertEquals(-62.5, model._method_for_fc_x(), 1e-9);
  }
}
