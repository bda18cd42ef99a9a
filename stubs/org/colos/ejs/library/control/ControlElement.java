// Stand-in for the simulation runtime's ControlElement: the base of the view's elements.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view. A property's value is the name of a variable (bound both ways),
 * {@code %variable%} or {@code %target.method()%} (read again at each update), or a constant.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "onExit", "_ejs_SecondAction_");

  /** The control that holds the element. */
  protected EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> computed = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  /** @return the element's visual object */
  public abstract Object getObject();

  /** @return the element's Swing component, or null */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /**
   * @param property the property
   * @param value a variable's name, a {@code %...%} expression, an action or a constant
   * @return this element
   */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.valueOf(value));
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      computed.put(property, value.substring(1, value.length() - 1));
      apply(property, control.evaluate(computed.get(property)));
    } else {
      apply(property, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")
          ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  /**
   * Sets a property on the visual object. The base knows parent, position and the colours.
   * @param property the property
   * @param value a constant String, or a variable's or expression's value
   */
  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": control.getElement((String) value).addChild(this); break;
      case "position": position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1).toLowerCase(); break;
      case "background": getComponent().setBackground(toColor(value)); break;
      case "foreground": getComponent().setForeground(toColor(value)); break;
      default: break;
    }
  }

  /** Places a child element inside this one, at the child's position. */
  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    container.add(child.getComponent(), child.position);
    container.revalidate();
  }

  /** Reads the bound properties and expressions again, then repaints. */
  void refresh() {
    bound.forEach((property, variable) -> apply(property, control.valueOf(variable)));
    computed.forEach((property, expression) -> apply(property, control.evaluate(expression)));
    if (getComponent() != null) getComponent().repaint();
  }

  /**
   * Passes a user's change to the control.
   * @param action the action property to run after the change
   * @param propertyValues property names, each followed by its new value
   */
  protected void userChange(String action, Object... propertyValues) {
    control.userChange(this, action, propertyValues);
  }

  /** Runs the element's action of that property, if it has one. */
  protected void runAction(String property) { control.invoke(actionOf(property)); }

  String variableOf(String property) { return bound.get(property); }

  String actionOf(String property) { return actions.get(property); }

  /** @return a number, or a constant's number */
  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** @return a boolean, or a constant's boolean */
  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** @return the colour that a name (any case), "r,g,b" or "r,g,b,a" gives; null for "null" */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (Character.isDigit(text.charAt(0))) {
      String[] parts = text.split(",");
      int[] c = new int[4];
      c[3] = 255;
      for (int i = 0; i < parts.length; i++) c[i] = Integer.parseInt(parts[i].trim());
      return new Color(c[0], c[1], c[2], c[3]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    return null;
  }

  /** @return the point "x,y" as two ints */
  public static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }
}
