// Stand-in for Open Source Physics' ResourceLoader: only the members this project calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds resources, such as images, in a list of folders: class path first, then files and URLs. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** @param path a folder to look in, on the class path, on disk or at a URL */
  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** @param path a folder of the applet to look in */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** @return the image found under the name, or null */
  public static ImageIcon getIcon(String name) {
    URL url = find(name);
    return url == null ? null : new ImageIcon(url);
  }

  /** @return the resource under the name, in the first folder that has it, or null */
  private static URL find(String name) {
    for (String folder : searchPaths) {
      String path = folder.endsWith("/") ? folder + name : folder + "/" + name;
      URL url = ResourceLoader.class.getClassLoader().getResource(path.replaceFirst("^/+", ""));
      if (url != null) return url;
      try {
        if (new File(path).isFile()) return new File(path).toURI().toURL();
        url = new URL(path);
        try (InputStream in = url.openStream()) {
          return url;
        }
      } catch (Exception exc) {
        // not at that place
      }
    }
    return null;
  }
}
