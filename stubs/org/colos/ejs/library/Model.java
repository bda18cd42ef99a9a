// Stand-in for the simulation runtime's Model: only the members this project calls.
package org.colos.ejs.library;

/**
 * The model of a simulation: its variables and the pages that compute them. The lifecycle calls
 * are handed on to the simulation.
 */
public abstract class Model {
  /** The arguments the model was started with. */
  protected String[] __theArguments;
  /** The applet that holds the model, or null. */
  protected LauncherApplet __theApplet;

  /** @return true when the model runs inside an applet */
  public boolean _isApplet() { return __theApplet != null; }

  /** @return the applet that holds the model, or null */
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Resets the simulation to its initial state. */
  public void _reset() { _getSimulation().reset(); }

  /** Runs the initialization again; the variables keep their values. */
  public void _initialize() { _getSimulation().initialize(); }

  /** Starts the run loop. */
  public void _play() { _getSimulation().play(); }

  /** Stops the run loop. */
  public void _pause() { _getSimulation().pause(); }

  /** Stops the run loop, frees the model's memory and closes the view's windows. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
    _getView().dispose();
  }

  /** @return the view */
  public abstract View _getView();

  /** @return the simulation */
  public abstract Simulation _getSimulation();

  /** Sets every variable to its initial value. */
  public abstract void _resetModel();

  /** Runs the initialization pages. */
  public abstract void _initializeModel();

  /** Resets the solvers. */
  public abstract void _resetSolvers();

  /** Advances the model one step. */
  public abstract void _stepModel();

  /** Runs the constraint pages. */
  public abstract void _updateModel();

  /** Frees the model's memory. */
  public abstract void _freeMemory();
}
