// Stand-in for the simulation runtime's translator.
package org.colos.ejs.library.utils;

/** Translates the view's strings; there are no translation files, so the default comes back. */
public class TranslatorUtil {
  /**
   * @param key the string's key
   * @param defaultString the string to use when there is no translation
   * @return the translation, else the default
   */
  public String translate(String key, String defaultString) { return defaultString; }
}
