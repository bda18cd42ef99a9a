// Stand-in for a web browser: it holds an applet in a window, as a page with an applet tag does.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Shows an applet in a window: its code base, parameters, and init, start and stop calls. */
@SuppressWarnings("removal")
public class Browser {
  /**
   * Starts an applet.
   * @param args the applet's class, then its parameters as name=value (width and height size it)
   * @throws Exception when the applet cannot be made or shown
   */
  public static void main(String[] args) throws Exception {
    JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      String[] pair = args[i].split("=", 2);
      parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
    }
    URL codeBase = Browser.class.getProtectionDomain().getCodeSource().getLocation();
    SwingUtilities.invokeAndWait(() -> open(applet, codeBase, parameters));
  }

  /**
   * Puts the applet in a new window, then calls its init() and start(); closing the window calls
   * its stop() and destroy().
   * @return the window
   */
  public static JFrame open(JApplet applet, URL codeBase, Map<String, String> parameters) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(stub(codeBase, parameters));
    frame.add(applet);
    frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "729")),
        Integer.parseInt(parameters.getOrDefault("height", "365")));
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    return frame;
  }

  /** @return the page's side of an applet: its code base and parameters */
  public static AppletStub stub(URL codeBase, Map<String, String> parameters) {
    return new AppletStub() {
      @Override
      public boolean isActive() { return true; }

      @Override
      public URL getDocumentBase() { return codeBase; }

      @Override
      public URL getCodeBase() { return codeBase; }

      @Override
      public String getParameter(String name) { return parameters.get(name); }

      @Override
      public AppletContext getAppletContext() { return null; }

      @Override
      public void appletResize(int width, int height) {
      }
    };
  }
}
