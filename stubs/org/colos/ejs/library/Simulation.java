// Stand-in for the simulation runtime's Simulation: only the members this project calls.
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Joins a model and its view: resets and initializes them, and runs the model in a loop of frames.
 */
public abstract class Simulation {
  private static String pathToLibrary;

  /** The translator of the view's strings. */
  protected TranslatorUtil translatorUtil;
  /** The video tool. */
  protected VideoUtilClass videoUtil;
  /** The connection to the eMersion server, or null. */
  protected EmersionConnection eMersion;

  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int fps = 10, stepsPerDisplay = 1;
  private String descriptionTitle, descriptionPath;
  private volatile Thread thread;

  /** @param path the folder of the runtime's configuration */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** @param underEjs whether the simulation runs inside the authoring tool */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  /** @param codebase where the simulation was loaded from */
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  /** @param model the model */
  public void setModel(Model model) { this.model = model; }

  /** @return the model */
  public Model getModel() { return model; }

  /** @param view the view, once built; its locale is then set */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  /** @return the view */
  public View getView() { return view; }

  /** @param fps the most frames a second the run loop shows */
  public void setFPS(int fps) { this.fps = fps; }

  /** @param steps the model steps in each frame */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** @param autoplay whether reset() ends by playing */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Pauses, sets the model and the view to their initial state and shows it. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  /** Runs the initialization again and shows it; the variables keep their values. */
  public void initialize() {
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
  }

  /** Starts the run loop, unless it runs already. */
  public synchronized void play() {
    if (thread != null) return;
    thread = new Thread(this::runLoop, "simulation");
    thread.setDaemon(true);
    thread.start();
    view.update();
  }

  /** Stops the run loop, if it runs. */
  public synchronized void pause() {
    if (thread == null) return;
    thread = null;
    view.update();
  }

  /** @return whether the run loop runs */
  public boolean isPlaying() { return thread != null; }

  /** @return whether the run loop is stopped */
  public boolean isPaused() { return thread == null; }

  /** Shows a frame on the Swing thread, then waits for the rest of its time, until paused. */
  private void runLoop() {
    Thread me = Thread.currentThread();
    while (thread == me) {
      long start = System.currentTimeMillis();
      try {
        SwingUtilities.invokeAndWait(() -> { if (thread == me) step(); });
        Thread.sleep(Math.max(0, 1000 / fps - (System.currentTimeMillis() - start)));
      } catch (InterruptedException exc) {
        return;
      } catch (InvocationTargetException exc) {
        exc.getCause().printStackTrace();
        pause();
      }
    }
  }

  /** One frame: the model's steps, its update, and the view's. */
  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    updateAfterModelAction();
  }

  /** Updates the model and the view after a change of the user's. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** @param args the program's arguments; this simulation reads none of them */
  public void processArguments(String[] args) {
  }

  /**
   * Keeps the description page.
   * @param title its title
   * @param path its file
   * @param width its width
   * @param height its height
   */
  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionTitle = title;
    descriptionPath = path;
  }

  /**
   * @param key the string's key
   * @param defaultString the string to use when there is no translation
   * @return the translation, else the default
   */
  public String translateString(String key, String defaultString) {
    return translatorUtil == null ? defaultString : translatorUtil.translate(key, defaultString);
  }

  /** Sets the view's strings for the locale; the base adds nothing. */
  protected void setViewLocale() {
  }

  /** @return the model's applet when it runs as one, else null */
  public LauncherApplet initEmersion() {
    return model._isApplet() ? model._getApplet() : null;
  }
}
