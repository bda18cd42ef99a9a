/*
 * Tests three ways of hosting the simulation outside its own window. The first opens a
 * mirrorimageApplet in a Browser window. The second gives an applet only a stub and calls init.
 * The third puts getModelPane in a plain launcher JFrame. Helpers read the applet's _model by
 * reflection and search component trees for a type. Each test checks that the view's "Frame"
 * content lands in the host and that no window titled "Frame" is on screen.
 */
package users.br.ahmed.mirrorimage_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import host.Browser;

/** The simulation inside an applet, and inside a launcher's window through getModelPane. */
public class AppletTest {
  /**
   * The location of the test classes, handed to the applet stub as both code base and document
   * base.
   */
  private final URL codeBase = getClass().getProtectionDomain().getCodeSource().getLocation();

  private static Object field(Class<?> type, Object owner, String name) throws Exception {
    // getDeclaredField searches only the class given, so callers pass the declaring class, for
    // example LauncherApplet for _model rather than the applet's subclass.
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  private static mirrorimage model(mirrorimageApplet applet) throws Exception {
    // The cast holds only after init has put a mirrorimage in the applet's _model.
    return (mirrorimage) field(LauncherApplet.class, applet, "_model");
  }

  /** @return the first component of that type inside the container */
  private static <T> T find(Container container, Class<T> type) {
    // Depth first, children in order; a matching child is returned before its own children are
    // searched.
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  private static boolean frameWindowShows() {
    // True when a showing window titled "Frame" exists, meaning the simulation's own window was
    // left visible.
    return Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && "Frame".equals(f.getTitle()));
  }

  @Test
  public void appletInABrowserShowsTheSimulationInside() throws Exception {
    mirrorimageApplet applet = new mirrorimageApplet();
    JFrame[] browser = new JFrame[1];
    // The one-element array lets the lambda pass the window back from the Swing thread.
    SimulationTestCase.onEdt(() -> browser[0] = Browser.open(applet, codeBase, Map.of()));
    mirrorimage model = model(applet);
    assertTrue(OSPRuntime.appletMode);
    assertSame(applet, model._getApplet());
    assertSame(model._view.getComponent("Frame"), applet.getContentPane());
    assertFalse(frameWindowShows());
    // No eMersionURL parameter was given, so the simulation keeps no server connection; the next
    // test passes one and expects it set.
    assertNull(field(Simulation.class, model._simulation, "eMersion"));
    // Value -25000 puts R at -250, so the reset below has something to undo.
    SimulationTestCase.onEdt(() -> model._view.SliderR.setValue(-25000));
    SimulationTestCase.onEdt(() -> applet._reset());
    assertEquals(250, model.R, 0);
    // Closing as a user does runs Browser's window listener, which calls the applet's stop and
    // destroy.
    SimulationTestCase.onEdt(() -> browser[0].dispatchEvent(new java.awt.event.WindowEvent(browser[0],
        java.awt.event.WindowEvent.WINDOW_CLOSING)));
    assertNull(model.mx); // stop() ran the model's _onExit()
  }

  @Test
  public void plainAppletCapturesTheFrameWindowToo() throws Exception {
    mirrorimageApplet applet = new mirrorimageApplet();
    // The stub is set by hand and only init runs, with no window around the applet.
    applet.setStub(Browser.stub(codeBase, Map.of("eMersionURL", "http://localhost/")));
    SimulationTestCase.onEdt(applet::init);
    mirrorimage model = model(applet);
    assertSame(model._view.getComponent("Frame"), applet.getContentPane());
    assertFalse(frameWindowShows());
    assertNotNull(field(Simulation.class, model._simulation, "eMersion"));
    // Ends the model as closing the window did in the first test.
    SimulationTestCase.onEdt(applet::stop);
  }

  @Test
  public void modelPaneWorksInALaunchersWindow() throws Exception {
    JFrame launcher = new JFrame("Launcher");
    JComponent pane = mirrorimage.getModelPane(new String[0], launcher);
    SimulationTestCase.onEdt(() -> {
      launcher.setContentPane(pane);
      launcher.setSize(729, 342);
      launcher.setVisible(true);
    });
    assertFalse(frameWindowShows());
    DrawingPanel2D panel = find(pane, DrawingPanel2D.class);
    // At the default scale, pixel column 0 maps to about x = -250, within one unit.
    assertEquals(-250, panel.pixToX(0), 1);
    // Doubling the scale doubles the visible range, so column 0 moves from -250 to -500.
    SimulationTestCase.onEdt(() -> find(pane, JSliderDouble.class).setValue(20)); // scale 2.0
    assertEquals(-500, panel.pixToX(0), 1);
    SimulationTestCase.onEdt(launcher::dispose);
  }
}
