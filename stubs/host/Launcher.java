// Stand-in for a launcher: the outside program that shows the simulation's panel in its own window.
package host;

import javax.swing.JFrame;

import users.br.ahmed.mirrorimage_pkg.mirrorimage;

/** Asks the model for its panel and shows it in a window of the launcher's. */
public class Launcher {
  /** @param args the model's arguments */
  public static void main(String[] args) {
    JFrame frame = new JFrame("Launcher");
    frame.setContentPane(mirrorimage.getModelPane(args, frame));
    frame.setSize(729, 342);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
}
