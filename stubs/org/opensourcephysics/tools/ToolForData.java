// Stand-in for Open Source Physics' ToolForData.
package org.opensourcephysics.tools;

/** The tool that data are sent to. */
public class ToolForData {
  private static ToolForData tool;

  /** @param newTool the tool to use */
  public static void setTool(ToolForData newTool) { tool = newTool; }
}
