// Stand-in for the simulation runtime's View: only the members this project calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** The view of a simulation: its named elements. */
public interface View {
  /** @return the Swing component of the named element, for a window its content pane */
  Component getComponent(String name);

  /** @return the named element, or null */
  ControlElement getElement(String name);

  /** Passes the model's values to the elements and repaints them. */
  void update();

  /** Puts back the elements' initial properties. */
  void reset();

  /** Closes every window of the view. */
  void dispose();
}
