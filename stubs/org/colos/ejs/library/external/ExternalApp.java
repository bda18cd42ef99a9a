// Stand-in for the simulation runtime's external application type.
package org.colos.ejs.library.external;

/** An external application that a model exchanges values with. */
public interface ExternalApp {
}
