// Stand-in for the simulation runtime's EjsControl: only the members this project calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

/**
 * Holds a view's named variables and elements. Element properties bound to a variable follow it
 * both ways; actions such as {@code _model.method()} or {@code apply("v")} call methods by name.
 */
public class EjsControl {
  /** An action: an optional target, a method, and at most one string argument. */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private static int defaultScreen = 0;

  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The value of a variable. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    /** @return the value: a Double, Integer, Boolean, String, or a double[] for an array */
    public Object getObject() { return object; }
  }

  /**
   * @param simulation the simulation the control serves
   * @param windowName the window that others place, which does not show itself; or null
   * @param parentFrame the frame that holds that window's content, or null
   */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  /** @param screen the screen of the local display that windows open on, when it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** @return the screen that windows open on */
  public static int getDefaultScreen() { return defaultScreen; }

  /**
   * @param window a window element
   * @return false for the window whose content getModelPane or an applet places
   */
  public boolean showsItself(ControlElement window) {
    return windowName == null || elements.get(windowName) != window;
  }

  /**
   * @param name the name that actions and expressions use
   * @param target the object whose public methods they call
   */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** @param update false to keep the user's changes from reaching the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** @param codebase where the user's files are */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Prepares the control; this stand-in has nothing to prepare. */
  public void initialize() {
  }

  /** Puts back the control's initial state; this stand-in keeps none. */
  public void reset() {
  }

  /** Adds the elements' menu entries; this stand-in has no menus. */
  public void addElementsMenuEntries() {
  }

  /**
   * @param element the element
   * @param name its name
   * @return the element
   */
  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  /** @return the named element, or null */
  public ControlElement getElement(String name) { return elements.get(name); }

  /** @return the named element's Swing component, for a window its content pane */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /**
   * @param variable the variable
   * @param action the action to run when the user changes it
   */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** Sets a variable. */
  public void setValue(String name, double value) { variables.put(name, value); }

  /** Sets a variable. */
  public void setValue(String name, int value) { variables.put(name, value); }

  /** Sets a variable. */
  public void setValue(String name, boolean value) { variables.put(name, value); }

  /** Sets a variable to this very String object. */
  public void setValue(String name, String value) { variables.put(name, value); }

  /** Sets a variable, such as an array. */
  public void setValue(String name, Object value) { variables.put(name, value); }

  /** @return the variable as a double */
  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name)); }

  /** @return the variable as an int */
  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  /** @return the variable as a String */
  public String getString(String name) { return (String) variables.get(name); }

  /** @return the variable as a boolean */
  public boolean getBoolean(String name) { return ControlElement.toBoolean(variables.get(name)); }

  /** @return the variable's value */
  public Value getValue(String name) { return new Value(variables.get(name)); }

  /** Passes the model's values to the variables, then every element re-reads and repaints. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Closes every window of the view. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  /** Hands a variable to the model. */
  public void apply(String variable) { read(variable); }

  /** Updates the model and the view after an action. */
  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  /** Passes the model's values to the variables; the view defines it. */
  public void propagateValues() {
  }

  /** Copies a variable into the model; the view defines it. */
  public void read(String variable) {
  }

  /** Keeps propagateValues() from overwriting a variable; the view defines it. */
  public void blockVariable(String variable) {
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  Object valueOf(String name) { return variables.get(name); }

  /** @return a variable's value, or the result of a {@code target.method()} call */
  Object evaluate(String expression) {
    return expression.contains("(") ? invoke(expression) : variables.get(expression);
  }

  /** Calls an action's method and returns its result; a failing action is reported. */
  Object invoke(String action) {
    if (action == null) return null;
    Matcher m = ACTION.matcher(action.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = m.group(1) == null ? this : targets.get(m.group(1));
    Object[] args = m.group(3) == null ? new Object[0] : new Object[] {m.group(3)};
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(m.group(2)) && method.getParameterCount() == args.length) {
          method.setAccessible(true);
          return method.invoke(target, args);
        }
      }
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
      return null;
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
    throw new IllegalArgumentException("No method for action: " + action);
  }

  /**
   * A user's change through an element: stores each bound property's variable, blocks it and runs
   * its listeners, then the element's action and its second action.
   * @param element the element the user changed
   * @param action the element's action property to run
   * @param propertyValues property names, each followed by its new value
   */
  void userChange(ControlElement element, String action, Object... propertyValues) {
    List<String> changed = new ArrayList<>();
    for (int i = 0; i < propertyValues.length; i += 2) {
      String variable = element.variableOf((String) propertyValues[i]);
      if (variable == null) continue;
      Object value = propertyValues[i + 1];
      if (variables.get(variable) instanceof Integer) value = (int) Math.round(ControlElement.toDouble(value));
      variables.put(variable, value);
      changed.add(variable);
    }
    if (!updateSimulation) return;
    for (String variable : changed) {
      blockVariable(variable);
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    invoke(element.actionOf(action));
    invoke(element.actionOf("_ejs_SecondAction_"));
  }
}
