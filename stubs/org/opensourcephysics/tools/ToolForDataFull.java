// Stand-in for Open Source Physics' ToolForDataFull.
package org.opensourcephysics.tools;

/** The full data tool. */
public class ToolForDataFull extends ToolForData {
}
