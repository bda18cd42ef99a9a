// Stand-in for the simulation runtime's handler of external applications.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Keeps the external applications of a model. */
public class ExternalAppsHandler {
  private final Model model;

  /** @param model the model whose external applications are handled */
  public ExternalAppsHandler(Model model) { this.model = model; }

  /** Resets the initial conditions of each registered application; none can be registered here. */
  public void resetIC() {
  }
}
