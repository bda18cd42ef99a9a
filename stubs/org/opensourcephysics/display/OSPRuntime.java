// Stand-in for Open Source Physics' OSPRuntime: only the members this project calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** The program's run-time settings. */
public class OSPRuntime {
  /** Whether the program runs in an applet. */
  public static boolean appletMode = false;
  /** Whether the translator tool is loaded. */
  public static boolean loadTranslatorTool = true;
  /** Whether the export tool is loaded. */
  public static boolean loadExportTool = true;

  /** @return false: there is no launcher here */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the Swing look and feel and whether windows take its decoration.
   * @param decorate whether new windows are decorated by the look and feel
   * @param name METAL, NIMBUS, SYSTEM, DEFAULT, or a look and feel's class name
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className;
    switch (name.toUpperCase()) {
      case "METAL": className = "javax.swing.plaf.metal.MetalLookAndFeel"; break;
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      default: className = name;
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }
}
