package users.br.ahmed.mirrorimage_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// <editor-fold defaultstate="collapsed" desc=" Description ">
/**
 * This class is the applet that Easy Java Simulations will show.
 */
//</editor-fold>
public class mirrorimageApplet extends LauncherApplet {
  // --------------------------------------------
  // Translator tools
  //---------------------------------------------

  /** Loader parameters */
  static {
    // This is set in a static block so it applies before init. The translator tool is loaded only
    // outside applet mode.
    OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode;
    OSPRuntime.loadExportTool = false;
  }

  // --------------------------------------------
  // Overriding the main methods
  //---------------------------------------------

  /** Called by the browser or applet viewer to inform this JApplet that it has been loaded into the system.
    *  It always calls the init of its parent.
   */
  public void init() {
    super.init();
		// Resources are looked up in the applet path, under the code base, and by relative path.
		ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
    ResourceLoader.addSearchPath("users/br/ahmed/");
    // With a parent frame the view is built in it under the window name "Frame"; otherwise it is
    // built as a plain applet.
    if (getParentFrame()!=null && (getParentFrame() instanceof Frame)) {
      _model = new mirrorimage("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {  // This app is a plain applet
      _model = new mirrorimage(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This needs _simulation, so it runs after the model is built.
    _simulation.initEmersion();
  }

  // --------------------------------------------
  // Commands
  //---------------------------------------------

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {    // called when the Web page is exited;
    _model._onExit();
  }
  
}
