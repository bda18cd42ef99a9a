// Stand-in for the simulation runtime's ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A JFrame. Closing it runs its onExit action, then ends the program when exit is true. The
 * control's main window, and a window whose content has been placed elsewhere, do not show.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(screen().getDefaultConfiguration());
  private boolean exit;

  /** Creates the hidden window. */
  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
        frame.dispose();
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** @return the window's content pane */
  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(new BorderLayout()); break;
      case "visible": // a window whose content is shown elsewhere stays hidden
        boolean ownContent = SwingUtilities.getWindowAncestor(frame.getContentPane()) == frame;
        frame.setVisible(toBoolean(value) && control.showsItself(this) && ownContent);
        break;
      case "exit": exit = toBoolean(value); break;
      case "size": frame.setSize(toPair(value)[0], toPair(value)[1]); break;
      case "location":
        Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(bounds.x + toPair(value)[0], bounds.y + toPair(value)[1]);
        break;
      default: super.apply(property, value);
    }
  }

  /** @return the default screen of the control, when it exists; else the display's default */
  private static GraphicsDevice screen() {
    GraphicsEnvironment display = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = display.getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen] : display.getDefaultScreenDevice();
  }
}
