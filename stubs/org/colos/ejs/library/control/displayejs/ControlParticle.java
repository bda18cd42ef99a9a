// Stand-in for the simulation runtime's ControlParticle.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle; dragging it writes its x and y back. */
public class ControlParticle extends ControlInteractiveElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  /** Creates the particle. */
  public ControlParticle() {
    particle.setDragListener((index, x, y) -> userChange("dragaction", "x", x, "y", y));
  }

  @Override
  protected InteractiveElement getElement() { return particle; }
}
