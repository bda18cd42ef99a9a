/*
 * Covers the model's lifecycle: play and pause through Simulation's run loop, locale changes, and
 * pages switched by tab name. It also checks _onExit, closing the frame in a separate JVM, and the
 * start options. SimulationTestCase starts a new model before each test and runs _onExit after it.
 * The start-options test swaps in a new model, so it closes the old one first. Global settings
 * changed there are restored in finally.
 */
package users.br.ahmed.mirrorimage_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.junit.Test;

/** Play and pause, locale, the model's pages, closing, and the start options. */
public class LifecycleTest extends SimulationTestCase {
  /** The model's tab names, as mirrorimage writes them. */
  private static final String INITIALIZATION = "\u00aa\u00ec\u00a9l\u00ad\u00c8", CONSTRAINTS = "\u00c3\u00f6\u00abY\u00a6\u00a1";

  /**
   * Valid after _onExit too, since the view's element still holds the disposed JFrame.
   */
  private JFrame frame() { return (JFrame) model._view.getElement("Frame").getObject(); }

  @Test
  public void playpauseRunsTheLoopAndLocksReset() throws Exception {
    // Playing switches the label to the pause text and locks the reset button.
    onEdt(() -> model.playpause());
    assertSame(model.l_pause, model.label);
    assertTrue(model._simulation.isPlaying());
    assertFalse(model._view.reset.isEnabled());
    // Set on the Swing thread, between frames of the loop.
    onEdt(() -> model.nd = 30); // the loop's next frame runs the constraints
    // At the default 10 frames a second a frame takes 100 ms, so 300 ms leaves about three frames
    // to run the constraints.
    Thread.sleep(300);
    assertEquals(model.ox[30] + model.oc, model.tx[0], 1e-9);
    // Pausing clears the loop's thread; the loop sees this and ends.
    onEdt(() -> model.playpause());
    assertSame(model.l_play, model.label);
    assertFalse(model._simulation.isPlaying());
    assertTrue(model._view.reset.isEnabled());
  }

  @Test
  public void localeSwitchesLabelsOnlyForZhTwAndInitializesAgain() throws Exception {
    // Value 30000 gives R = 300.
    onEdt(() -> model._view.SliderR.setValue(30000));
    // Zeroed to show whether the initialization page runs again.
    model.mx[0] = 0;
    model.locale("en");
    assertEquals("play", model.l_play);
    // Changing locale keeps the variables, so R stays 300.
    assertEquals(300, model.R, 0);
    assertNotEquals(0, model.mx[0], 1); // the initialization page ran again
    // Only this locale replaces the labels, and the current label follows the new text.
    model.locale("zh_tw");
    assertNotEquals("play", model.l_play);
    assertSame(model.l_play, model.label);
    onEdt(() -> model.playpause());
    assertSame(model.l_pause, model.label);
    onEdt(() -> model.playpause());
  }

  @Test
  public void pagesSwitchOffAndOnByTheirTabNames() throws Exception {
    model._setPageEnabled(CONSTRAINTS, false);
    onEdt(() -> model._view.Slidernd.setValue(30));
    // With the constraints page off, moving the slider leaves tx stale.
    assertNotEquals(model.ox[30] + model.oc, model.tx[0], 1e-9);
    model._setPageEnabled(CONSTRAINTS, true);
    model._setPageEnabled(INITIALIZATION, false);
    model.mx[0] = 0;
    // Simulation.initialize runs both initialization and constraints; only the constraints are on
    // now, so tx updates while mx[0] stays 0.
    model._initialize();
    assertEquals(model.ox[30] + model.oc, model.tx[0], 1e-9);
    assertEquals(0, model.mx[0], 0);
    model._setPageEnabled(INITIALIZATION, true);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is captured to read the message, and restored in finally so later output still
    // prints.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Constraints", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Constraints"));
    model.nd = 5;
    // The unmatched name switched nothing off, so both pages run.
    model._initialize(); // both pages still run
    assertNotEquals(0, model.mx[0], 1);
    assertEquals(model.ox[5] + model.oc, model.tx[0], 1e-9);
  }

  @Test
  public void onExitStopsTheLoopFreesTheModelAndClosesTheWindow() throws Exception {
    onEdt(() -> model.playpause());
    onEdt(() -> model._onExit());
    assertFalse(model._simulation.isPlaying());
    // Freeing the model's memory sets mx to null.
    assertNull(model.mx);
    assertFalse(frame().isDisplayable());
  }

  @Test
  public void closingTheFrameEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // A separate JVM with the same class path, so any System.exit ends the child and not the test
    // runner.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CloseFrame.class.getName())
        .inheritIO().start();
    // Exit 0 within 60 seconds means closing the frame ended the program before the 20-second
    // sleep could reach exit code 3.
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
  }

  /** Starts the program and closes its Frame as a user does; 3 means the program went on. */
  public static class CloseFrame {
    public static void main(String[] args) throws Exception {
      mirrorimage model = start(args);
      JFrame frame = (JFrame) model._view.getElement("Frame").getObject();
      // The closing event is posted on the Swing thread, as a click on the close box would be.
      SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(20000);
      System.exit(3);
    }
  }

  @Test
  public void startOptionsSetTheLookAndFeelDecorationAndScreen() throws Exception {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    // Selects the last screen device, the only choice that exists on any machine.
    System.setProperty("screen", String.valueOf(screens.length - 1));
    try {
      close();
      // Both decoration flags are given; the assert shows the later one, decorate, wins.
      model = start(new String[] {"-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows", "-_decorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertSame(screens[screens.length - 1], frame().getGraphicsConfiguration().getDevice());
    } finally {
      System.clearProperty("screen");
      // Puts back the default screen, look and feel and decoration, so tests that follow start
      // from plain settings.
      EjsControl.setDefaultScreen(0);
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
