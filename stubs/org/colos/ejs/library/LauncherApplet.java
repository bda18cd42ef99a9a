// Stand-in for the simulation runtime's LauncherApplet: only the members this project calls.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPRuntime;

/** An applet that shows a simulation's main window inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  /** The model the applet runs. */
  protected Model _model;
  /** The model's simulation. */
  protected Simulation _simulation;
  /** The model's view. */
  protected View _view;

  /** Marks the program as running in an applet. */
  @Override
  public void init() {
    OSPRuntime.appletMode = true;
  }

  /** @return the Frame that holds the applet, or null */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * Moves the content of the model's named window into the applet and hides the window.
   * @param model the model whose view holds the window
   * @param name the window element's name
   */
  public void captureWindow(Model model, String name) {
    Window window = (Window) model._getView().getElement(name).getObject();
    setContentPane((Container) model._getView().getComponent(name));
    window.setVisible(false);
    validate();
  }
}
