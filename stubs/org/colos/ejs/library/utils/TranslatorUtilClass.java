// Stand-in for the simulation runtime's translator of a simulation class.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The translator of one simulation. */
public class TranslatorUtilClass extends TranslatorUtil {
  private final Simulation simulation;

  /** @param simulation the simulation whose strings are translated */
  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
