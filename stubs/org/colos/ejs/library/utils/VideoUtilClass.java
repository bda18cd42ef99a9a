// Stand-in for the simulation runtime's video tool; it records nothing.
package org.colos.ejs.library.utils;

/** The video tool of a simulation. */
public class VideoUtilClass {
}
