/*
 * Builds the simulation that ties a mirrorimage model to its view and drives it. The constructor
 * picks a translator by applet mode, links model and view to each other, sets 20 frames per second
 * and the model's steps per display, resets with autoplay off, and adds an intro page.
 * setViewLocale applies translated properties to named view elements before the base class runs.
 * initEmersion opens an eMersion connection only when the applet supplies an eMersionURL
 * parameter.
 */
package users.br.ahmed.mirrorimage_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

// <editor-fold defaultstate="collapsed" desc=" Description ">
/**
 * This is the Simulation instance for mirrorimage.
 */
//</editor-fold>
class mirrorimageSimulation extends Simulation {

  /**
   * mirrorimageSimulation constructor
   *
   * @param  _model mirrorimage
   * @param  _windowName String
   * @param  _parentFrame Frame
   * @param  _codeBase URL
   * @param  _addPages boolean
   */
  public mirrorimageSimulation(mirrorimage _model, String _windowName, Frame _parentFrame, URL _codeBase, boolean _addPages) { 
    // Applets get a plain TranslatorUtil; otherwise a TranslatorUtilClass bound to this simulation
    // is used.
    if (OSPRuntime.appletMode) translatorUtil = new TranslatorUtil();
    else translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass ();
    // Check if eJS
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
      catch (Exception _exc) { setUnderEjs(false); }
 
    setCodebase(_codeBase);
    setModel(_model);
    // The model's _simulation field is set before the view is built, and _view is assigned in the
    // same expression, so the model holds both before reset runs.
    _model._simulation = this;
    setView(_model._view = new mirrorimageView(this,_windowName,_parentFrame));
  	// In applet mode the applet captures the window named "Frame".
  	if (_model._isApplet()) {
  		_model._getApplet().captureWindow(_model,"Frame");
  	}
    setFPS(20);
    // The model returns 1, so each display refresh follows one model step.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches reset and turn autoplay off; they differ only in order, with _addPages true
    // disabling autoplay before the reset.
    if (_addPages) {
			setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

  addDescriptionPage("Intro Page", "./mirrorimage_Intro 1.html",557,355);
  }

  /**
   * Gets the list of windows.
   */
  public List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<String>();
    _windowsList.add("Frame");
    return _windowsList;
  }

  /**
   * Get the name of the main window
   */
  public String getMainWindow() {
    return "Frame";
  }

  /** Sets the locale for the view */
  @Override
  protected void setViewLocale() {
    // Only Frame, reset and the three sliders get translated properties; the bare getElement calls
    // below set nothing.
    getView().getElement("Frame").setProperty("title", translateString("View.Frame.title","Frame")).setProperty("size", translateString("View.Frame.size","\"729,342\""));
    getView().getElement("Panel");
    getView().getElement("reset").setProperty("image", translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("size", translateString("View.reset.size","\"90,35\""));
    getView().getElement("Sliderscale").setProperty("format", translateString("View.Sliderscale.format","scale=0.0"));
    getView().getElement("SliderR").setProperty("format", translateString("View.SliderR.format","R=0.00"));
    getView().getElement("Slidernd").setProperty("format", translateString("View.Slidernd.format","id=0"));
    getView().getElement("show");
    getView().getElement("DrawingPanel");
    getView().getElement("rc");
    getView().getElement("mirror");
    getView().getElement("Polygonobj");
    getView().getElement("Polygonimg");
    getView().getElement("oc");
    getView().getElement("xm");
    getView().getElement("fc");
    getView().getElement("Textfc");
    getView().getElement("TextR");
    getView().getElement("Polygonimg2");
    getView().getElement("Line");
    getView().getElement("line2");
    getView().getElement("line");

    // The base class runs after these element-specific properties are set.
    super.setViewLocale();
  }

  // --------------------------------------------
  // eMersion Methods
  //---------------------------------------------

  // link to eMersion if there is a proper parameter in the HTML file
  public LauncherApplet initEmersion() {
    LauncherApplet launcherApplet = super.initEmersion();
    if (launcherApplet!=null) {
      // Without the parameter no connection is made; the applet, possibly null, is returned either
      // way.
      String eMersionAddress = launcherApplet.getParameter("eMersionURL");
      if (eMersionAddress!=null) {
        eMersion = new EmersionConnection(launcherApplet,this);
      }
    }
    return launcherApplet;
  }
}
