package users.br.ahmed.mirrorimage_pkg;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/** Starts the program as main does, and closes its windows after each test. */
public abstract class SimulationTestCase {
  protected mirrorimage model;

  @Before
  public void start() {
    model = start(new String[0]);
  }

  /** Starts the program with these arguments, as main does. */
  protected static mirrorimage start(String[] args) {
    // Static setup first, then the model, in main's order.
    mirrorimage._common_initialization(args);
    return new mirrorimage(args);
  }

  @After
  public void close() throws Exception {
    onEdt(() -> model._onExit());
  }

  /** Runs a user's action on the Swing thread and waits for it. */
  protected static void onEdt(Runnable action) throws Exception {
    // invokeAndWait throws an Error when called on the Swing thread itself, so tests call this
    // from their own thread.
    SwingUtilities.invokeAndWait(action);
  }
}
