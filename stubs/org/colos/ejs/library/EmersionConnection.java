// Stand-in for the eMersion server connection: it keeps its arguments and opens no connection.
package org.colos.ejs.library;

/** A connection of an applet's simulation to the eMersion server; this stand-in has no network. */
public class EmersionConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  /**
   * @param applet the applet whose page named the server
   * @param simulation the simulation to connect
   */
  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
