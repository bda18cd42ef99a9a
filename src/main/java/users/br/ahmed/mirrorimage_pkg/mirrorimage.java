package users.br.ahmed.mirrorimage_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

// <editor-fold defaultstate="collapsed" desc=" Description ">
/**
 * This class is the model for Easy Java Simulations.
 */
//</editor-fold>
public class mirrorimage extends Model{
  //<editor-fold defaultstate="collapsed" desc=" Constructor(s) ">
  //</editor-fold>
  public mirrorimage() { this(null,null,null,null,null,false); }

  /**
   * Creates a new instance of mirrorimage
   * @param _arguments String[]
   */
  public mirrorimage(String[] _arguments) { this(null,null,null,null,_arguments,true); }
  
	//<editor-fold defaultstate="collapsed" desc=" Main ">

  public static boolean _common_initialization(String[] _arguments)	{
  	// The argument after -_lookAndFeel is taken as its value and skipped by the loop. Later
  	// decoration flags override earlier ones.
  	String _laf = null;
  	boolean _doDecorate = true;
  	if (_arguments!=null) for (int i=0;i<_arguments.length;i++) {
  		if (_arguments[i].equals("-_lookAndFeel")) {
  			_laf = _arguments[++i];
  		} else if (_arguments[i].equals("-_decorateWindows"))
  			_doDecorate = true;
  		else if (_arguments[i].equals("-_doNotDecorateWindows"))
  			_doDecorate = false;
  	}
  	// The decoration flags take effect only when a look-and-feel name is also given.
  	if (_laf!=null) OSPRuntime.setLookAndFeel(_doDecorate,_laf);
  	ResourceLoader.addSearchPath("users/br/ahmed/");
  	boolean path_set = false;
		try {
      // This branch and the fallback below set the same library path, so the path is set either
      // way.
      if (System.getProperty("osp_ejs")!=null) {
        String ejs_config_path = "D:/EJS_4.2.7/bin/config/";
        Simulation.setPathToLibrary(ejs_config_path);
				path_set = true;
      }
		} catch (Exception exc) { path_set = false; }
  	// A missing or non-numeric screen property makes parseInt throw, and the default screen is
  	// left unchanged.
  	try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
  	catch (Exception exc) { }
  	if (!path_set) { String ejs_config_path = "D:/EJS_4.2.7/bin/config/"; Simulation.setPathToLibrary(ejs_config_path); }
  
  	return true;
  }

  /**
   * The main method.
   * @param _arguments String[]
   */
  public static void main(String[] _arguments)	{
  	if (!_common_initialization(_arguments)) {
  		if (OSPRuntime.isLauncherMode()) return;
  		System.exit(-1);
  	}
  	new mirrorimage(_arguments);
  }

  // --------------------------------------------
  // Model method that can be called from the Java Swing thread
  //---------------------------------------------

  /**
	 * Access the panel for this model.
	 * @param _arguments String[]
	 * @param frame JFrame
	 * @return JComponent the panel containing all the elements that constitute the modeling/simulation
	 */
	public static JComponent getModelPane(String[] _arguments, JFrame frame)	{
  	if (!_common_initialization(_arguments)) return null;
  	// "Frame" must match the window name that the simulation lists and reports as its main window.
  	return (JComponent) new mirrorimage("Frame",frame,null,null,_arguments,true)._getView().getComponent("Frame");
	}

  /** The variables that point to the other members of the MVC triplet */
  //</editor-fold>
  //<editor-fold defaultstate="collapsed" desc=" Attribute(s): Model,Simulation,View ">
  public mirrorimageSimulation _simulation = null;
  public mirrorimageView _view = null;
  public mirrorimage _model = this;
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  //</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" Method(s): MVC ">
  /**
   * Get the view.
   * @return org.colos.ejs.library.View
   */
  public View _getView()       { return _view;       }

  /**
   * Get the simulation.
   * @return org.colos.ejs.library.Simulation
   */
  public Simulation _getSimulation(){ return _simulation; }

  /**
   * Get the preferred number of simulation steps per display call.
   * @return int
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * Get the file name pointing to the ejs (xml) model description.
   * @return String
   */
  public static String _getEjsModel() {
    return "/users/br/ahmed/mirrorimage.xml";
  }

  /**
   * Get the directory where all the Ejs-related files are located.
   * @return String
   */
  public static String _getModelDirectory() {
    return "users/br/ahmed/";
  }

  /**
   * Get the preferred dimension for the applet.
   * @return java.awt.Dimension
   */
  public static Dimension _getEjsAppletDimension(){
    return new Dimension(729,365);
  }

  /**
   * Get the full URL of the resources Ejs must copy to the codeBase (applets) or tempdir (clients).
   * @return java.util.Set(String)
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("/_data/reset.gif");
    return resources;
  }
	//</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" External app(s) related Method(s) ">
  // --------------------------------------------
  // OSP-EJS External Applications handling
  //---------------------------------------------
  /**
   * Call this method to initialize the external application
   * @param _initializeID String
   * @return String
   */
  public String _externalInitCommand(final String _initializeID){
    return null;
  }

  /**
   * Call this method to transmit values TO the external application.
   * @param _first boolean
   * @param _externalApp ExternalApp
   */
  public void _externalSetValues(final boolean _first, final ExternalApp _externalApp){
  }

  /**
   * Call this method to obtain values FROM the external application.
   * @param _final boolean
   * @param _externalApp ExternalApp
   */
  public void _externalGetValues(final boolean _final, final ExternalApp _externalApp){
  }
  //</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" Variable(s) ">
  public double range = 200.0;

  /** the x limits of the panel */
  public double xmin = -range * 1.25;
  /**
   * Field initializers run in declaration order, so each may use only the fields above it. With
   * range 200 the panel spans x from -250 to 250 and y from -100 to 100.
   */
  public double xmax = range * 1.25;
  public double ymin = -range / 2;
  public double ymax = range / 2;
  public double t = 0.0;
  public double dt = 0.05;
  public double size = range/20;
  public double size2 = size/2;
  public double stroke = 2;
  public double zero = 0.0;

  /** the x value of the middle of the mirror (xm = xmax/4) */
  public double xm = xmax/4;

  /** radius of the mirror (the mirror is concave or convex) */
  public double R = xmax;

  public double vx = 0.0;
  public double vy = 0.0;

  /** x value of the center of the mirror */
  public double xfc = xm-R;

  public String l_play = "play";
  public String l_pause = "pause";
  public String l_reset = "reset";
  public String l_init = "initialize";
  /**
   * label must hold the same String object as l_play or l_pause, because playpause compares
   * references.
   */
  public String label = "play";
  public String l_step = "step";
  public String l_focus = "f";
  public String l_R = "2*f";
  public String l_show = "show";

  /** number of points of the mirror */
  public int nm = 30;
  /**
   * These arrays are allocated in _resetModel with nm or n elements. Changing nm or n without
   * reallocating them breaks the loops that index them.
   */
  public double[] mx;
  public double[] my;

  /** the upper limit for mirror length */
  public double h = ymax;

  /** number of points of the object */
  public int n = 50;

  /** index of the object point whose rays are drawn */
  public int nd = n / 5;
  public double[] ox;
  public double[] oy;
  public double[] ix;
  public double[] iy;
  public double[] ix2;
  public double[] iy2;
  /**
   * With size 10, r = 25 and oc = 62.5 - 50 = 12.5, so the object circle lies left of the mirror
   * vertex at xm.
   */
  public double r = 2.5* size;
  public double oc = xm - 2* r;
  public double[] tx;
  public double[] ty;
  public double[] tx2;
  public double[] ty2;
  public double[] dx2;
  public double[] dy2;
  public double[] tx1;
  public double[] ty1;
  public double[] dx1;
  public double[] dy1;
  /**
   * c, dc and ci are scratch values shared by mirrorR, object and _constraints1, and each call
   * overwrites them.
   */
  public double c = 0;
  public double dc = 0;
  public double ci = 0;
  public double xt = 0;
  public double yt = 0;
  public double m1 = 0;
  public double m2 = 0;
  public double m3 = 0;
  public double pi2 = Math.PI/2;
  /**
   * oxmax starts at the circle radius and only grows while the object is dragged.
   */
  public double oxmax = r;
  public int id = 0;
  public double scale = 1;
  public boolean show = true;
  public double c2 = 0;

  /** scale factor for the lines through the focus */
  public double fn = 1    ;
  //</editor-fold>

  //<editor-fold defaultstate="collapsed" desc=" Method(s): Behavior controlled by the Parameters/Constraints tab ">
  // --------------------------------------------
  // Help methods for Custom initialization and constraint
  //---------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

  /** For internal use only! Do not modify. For binding with elements. */
  public void _setPageEnabled(String _tabName, boolean _isEnabled) {
    int boundFound = 0;
    // Tab names must match exactly. A name matching neither leaves both flags unchanged and only
    // prints a warning.
    if ("\u00aa\u00ec\u00a9l\u00ad\u00c8".equals(_tabName)) {
    	boundFound = 1;
      _isEnabled_initialization1 = _isEnabled;
    }
    if ("\u00c3\u00f6\u00abY\u00a6\u00a1".equals(_tabName)) {
    	boundFound = 1;
      _isEnabled_constraints1 = _isEnabled;
    }

    if (boundFound==0) System.out.println("_setPageEnabled() warning. Page not found: "+_tabName);
  }
  //</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" Method(s): Custom initialization (from Parameters/Constraints tab) ">
	/**
	 * Custom methods for initialization
	 * Initialize the simulation
	 */
	public void _initialization1() {
		//Initilize the mirror
    mirrorR(xm,R);
    // update their virtual pixels
	object();
	}

	/**
	 * Custom methods for constraints
	 * Calculate the simulation
	 */
	public void _constraints1() {
		// formulas 
	  zero = 0;
     // Each object point (ox+oc, oy) gets two image points: ix/iy from the ray reflected at height
     // yt, and ix2/iy2 from the ray at -yt.
     for( int i=0 ; i < n; i ++)
	  {
	   //intersection point between refracted line and mirror
	    yt = oy[i];
	    // This needs |yt| <= |R|; otherwise asin gives NaN and the image coordinates become NaN.
	    c = Math.asin( yt / R );
	    // At yt = 0 this gives xfc + R = xm, the mirror vertex.
	    xt = xfc + R * Math.cos( c );
      
		//parameters for extended refracted line
		    m1= Math.tan(2*c) ;
		  //parameters for line connecting object point and the virtual mirror point
		    m2 = yt/(xm-ox[i]-oc);
		  // calculate the virtual image pixel
		    ix[i] = (m1*xt - m2 *xm -yt)/(m1-m2);
		    // ix solves m1(x - xt) + yt = m2(x - xm). That is where the reflected line through
		    // (xt, yt) meets the line through the vertex (xm, 0) with slope m2.
		    iy[i] = m2 * (ix[i] -xm);
		  //mirror image
		    c2= Math.atan(2 * yt / (xt-ox[i]-oc));
		    // ci is reused here as scratch, so its mirrorR value is lost after this loop.
		    ci = c2 -c;
		    c = Math.PI +c2 -2 * c;
		  //parameters for extended refracted line
		    m1 = Math.tan ( c);
		    // This is the same intersection, but through (xt, -yt), hence the +yt in the
		    // numerator.
		    ix2[i] = (m1 * xt - m2 *xm  + yt)/(m1-m2);
		    iy2[i] = m2 *(ix2[i]-xm);
	  }
   // These are recomputed because the loop left c and xt for the last point and overwrote c.
   c = Math.asin(oy[nd]/R );        
   xt= xfc + R* ( Math.cos( c) );
     
    // circle
    tx[0] = tx[4] = ox[nd]+oc;
    // Points 0 and 4 are both the object point, so the polyline returns to it before going on to
    // the lower mirror point and the second image.
    ty[0] = ty[1] = ty[4] =oy[nd];
    // (xt,oy[nd]) mirror point
    tx[1]=xt;
    // virtual image (ix[nd]  , iy[nd])
    tx[2] = ix[nd]; ty[2] = iy[nd];
    // Mirror's center
    tx[3]= xm; ty[3]= 0;
    // (xt , -oy[nd]) point
    tx[5]=xt; ty[5]=-oy[nd];
    //mirror image(ix2[nd]   , iy2[nd])
    tx[6]= ix2[nd]; ty[6] = iy2[nd];
    // An image right of the vertex lies behind the mirror. Only then are the three segments
    // refreshed, each as an origin plus an extent toward the image. Otherwise they keep their old
    // values, and line2 is hidden by the same test.
    if( tx[2] > xm) // virtual pixel
        {tx2[0] = tx[1]; ty2[0] =oy[nd]; dx2[0]= tx[1] - tx[2];
      dy2[0]= ty[1]-ty[2];
     tx2[1] = xm; ty2[1] = zero; dx2[1]= tx[3] - tx[2] ;
      dy2[1]= -ty[2];
      tx2[2] = xt; ty2[2]=-oy[nd]; dx2[2]=  tx[5] - tx[6];
     dy2[2] =ty[5]-ty[6];
    }
     // These are two segments from the centre (xfc, 0) to the mirror points (xt, ±oy[nd]).
     tx1[1] = tx1[0] = xfc;
     ty1[0] = ty1[1] = zero;
     // For R > 0 the segments end on the mirror; otherwise they run 20% further.
     if ( R > 0  ) fn = 1;
      else  fn = 1.2;
   dx1[0] = dx1[1] = fn *(xt-xfc) ;
   dy1[0] = fn * oy[nd]; dy1[1] = -fn * oy[nd];
	}

		/**
		 * locale Set the locale of this program
		 * @param localeName String ; locale name
		 */
		public void locale(String localeName) {
		  // Only the exact name "zh_tw" changes the labels, but any other name still
		  // reinitializes. A null name throws.
		  if(localeName.equals("zh_tw") )zh_tw();
		  _initialize();
		}

		/** locale method for zh_tw */
		public void zh_tw() {
			l_play ="\u00bc\u00bd\u00a9\u00f1";
			l_init="\u00aa\u00ec\u00a9l\u00a4\u00c6";
			l_reset="\u00ad\u00ab\u00b3]";
			l_pause="\u00bc\u00c8\u00b0\u00b1";
			l_step="\u00abe\u00b6i\u00a4@\u00ae\u00e6";
			// label is reassigned so it refers to the new l_play object and playpause keeps
			// matching it.
			label = l_play;
		}

		/**
		 * Toggles between play and pause
		 */
		public void playpause() {
		  // This is a reference comparison, so an equal but distinct string takes the pause
		  // branch.
		  if( label == l_play ){ label = l_pause; _play();}
		  else{ label = l_play; _pause(); }
		}

		/**
		 * mirrorR
		 * @param xm double
		 * @param R double
		 */
		public void mirrorR(double xm, double R) {
		   // This needs |R| >= h, or asin yields NaN; the R and centre drag actions check |R| > h
		   // first. By default asin(100/250) ≈ 0.41 rad.
		   ci= Math.asin (h/ R);
		   // nm points give nm-1 intervals, so the first point is at angle ci and the last at -ci.
		   dc =2* ci/(nm-1) ;
		   for( int i = 0; i< nm; i ++)
		       { c = ci - i* dc;

		      // For either sign of R, the first point sits at height h and the last at -h. The
		      // point at angle 0 is (xm, 0).
		      mx[i]= xm - R + R *Math.cos(c);
		      my[i] = R * Math.sin(c );
		  }
		}

		/**
		 * object
		 */
		public void object() {
		  // The half-step offset keeps every angle off 0 and π, so no oy is zero. A yt of 0 would
		  // make m1 and m2 both zero and divide by zero in _constraints1.
		  dc = 2*Math.PI/n;

		  for(int i =0; i< n; i++)
	        {  c = ( i + 0.5) *dc;

	      // These are offsets from the object centre; the drawn point is at ox + oc.
	      ox[i] = r* Math.cos(c) ;
	      oy[i] = r*  Math.sin(c);
	}
		}
	//</editor-fold>
  // --------------------------------------------
  // Simulation constructor
  //---------------------------------------------

  /**
   * Creates a new instance of mirrorimage
   * @param _windowName String
   * @param _parentFrame Frame
   * @param _codeBase URL
   * @param _applet LauncherApplet
   * @param _arguments String[]
   * @param _addPages boolean
   */
  public mirrorimage(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _addPages) {
    __theArguments = _arguments;
    __theApplet = _applet;
    
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
        DecimalFormatSymbols symbols = ((DecimalFormat)format).getDecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        ((DecimalFormat)format).setDecimalFormatSymbols(symbols);
    }

    // The simulation constructor sets _simulation and _view on this model itself, and the next
    // line reads back the same view.
    _simulation = new mirrorimageSimulation(this,_windowName,_parentFrame,_codeBase,_addPages);
    _view = (mirrorimageView)(_simulation.getView());

    // Arguments are processed only after the simulation has been reset.
    _simulation.processArguments(_arguments);
  }

  static {
    // This runs once when the class loads, before any instance exists.
    ToolForData.setTool(new ToolForDataFull());
  }

  /** 
   * Reset the model variables to their default initial values.
   */
  public void _resetModel() {
    //<editor-fold defaultstate="collapsed" desc=" Set Variables to Reset ">
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    // These values must match the field initializers and keep the same order, since r, oc, nd and
    // oxmax derive from values set above them.
    range = 200.0;
    xmin = -range * 1.25;
    xmax = range * 1.25;
    ymin = -range / 2;
    ymax = range / 2;
    t = 0;
    dt = 0.05;
    size = range/20;
    size2 = size/2;
    stroke  = 2;
    zero = 0;
    xm = xmax/4;
    R = xmax;
    vx = 0.0;
    vy = 0.0;
    xfc = xm-R;
    l_play ="play";
    l_pause="pause";
    l_reset="reset";
    l_init="initialize";
    label = l_play;
    l_step="step";
    l_focus="f";
    l_R="2*f";
    l_show="show";
    nm= 30;
    // The arrays are reallocated at the current sizes, so any element edits are dropped.
    mx = new double[nm];
    for(int i = 0; i < nm; i++) mx[i] = 0.0;
    my = new double[nm];
    for(int i = 0; i < nm; i++) my[i] = 0.0;
    h = ymax;
    n = 50;
    nd = n/5;
    ox = new double[n];
    for(int i = 0; i < n; i++) ox[i] = 0.0;
    oy = new double[n];
    for(int i = 0; i < n; i++) oy[i] = 0.0;
    ix = new double[n];
    for(int i = 0; i < n; i++) ix[i] = 0.0;
    iy = new double[n];
    for(int i = 0; i < n; i++) iy[i] = 0.0;
    ix2 = new double[n];
    for(int i = 0; i < n; i++) ix2[i] = 0.0;
    iy2 = new double[n];
    for(int i = 0; i < n; i++) iy2[i] = 0.0;
    r = 2.5* size;
    oc = xm - 2* r;
    tx = new double[7];
    for(int i = 0; i < 7; i++) tx[i] = 0.0;
    ty = new double[7];
    for(int i = 0; i < 7; i++) ty[i] = 0.0;
    tx2 = new double[3];
    for(int i = 0; i < 3; i++) tx2[i] = 0.0;
    ty2 = new double[3];
    for(int i = 0; i < 3; i++) ty2[i] = 0.0;
    dx2 = new double[3];
    for(int i = 0; i < 3; i++) dx2[i] = 0.0;
    dy2 = new double[3];
    for(int i = 0; i < 3; i++) dy2[i] = 0.0;
    tx1 = new double[2];
    for(int i = 0; i < 2; i++) tx1[i] = 0.0;
    ty1 = new double[2];
    for(int i = 0; i < 2; i++) ty1[i] = 0.0;
    dx1 = new double[2];
    for(int i = 0; i < 2; i++) dx1[i] = 0.0;
    dy1 = new double[2];
    for(int i = 0; i < 2; i++) dy1[i] = 0.0;
    c = 0;
    dc = 0;
    ci= 0;
    xt = 0;
    yt = 0;
    m1 = 0;
    m2 = 0;
    m3 = 0;
    pi2 = Math.PI/2;
    oxmax= r;
    id = 0;
    scale = 1;
    show= true;
    c2= 0;
    fn = 1;
    //</editor-fold>
  }

  /** 
   * Initialize the solvers
   */
  public void _initializeSolvers() {
    // do nothing by default
  }

  /** 
   * Run the enabled initialization pages and initialize the solvers.
   */
  public void _initializeModel() {
    // mirrorR and object fill mx, my, ox and oy. _constraints1 reads ox and oy, so initialization
    // must run before the first update.
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  /** 
   * Reset the solvers to a new initial condition
   */
  public void _resetSolvers() {
    _external.resetIC();
  }

  /** 
   * Step the model; this simulation has no differential equations.
   */
  public void _stepModel() {
  }

  /** 
   * Update the output variables.
   */
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }

  /** 
   * Clean up memory.
   */
  public void _freeMemory() {
    // After this, mirrorR, object and _constraints1 throw until _resetModel reallocates the
    // arrays.
    mx = null;
    my = null;
    ox = null;
    oy = null;
    ix = null;
    iy = null;
    ix2 = null;
    iy2 = null;
    tx = null;
    ty = null;
    tx2 = null;
    ty2 = null;
    dx2 = null;
    dy2 = null;
    tx1 = null;
    ty1 = null;
    dx1 = null;
    dy1 = null;
    System.gc();
  }

  /** 
   * Method for the action associated to the reset button
   */
  public void _method_for_reset_action() {
    _reset();
  }

  /** 
   * Method to define the minimum range of the Slider
   * @return double
   */
  public double _method_for_SliderR_minimum() {
    // With range 200 the radius slider spans -800 to 800, which includes |R| <= h, where the
    // mirror is not redrawn.
    return  -range*4;
  }

  /** 
   * Method to define the maximum range of the Slider
   * @return double
   */
  public double _method_for_SliderR_maximum() {
    return  range*4;
  }

  /** 
   * Method for the action associated to the SliderR DragAction
   */
  public void _method_for_SliderR_dragaction() {
    // This keeps the asin argument in range. Below the limit the mirror keeps its last shape, but
    // the centre still follows R.
    if( Math.abs(R) > h )   mirrorR(xm,R);
    // update focus position
    xfc = xm-R;
  }

  /** 
   * Method to define the maximum range of the Slider
   * @return double
   */
  public double _method_for_Slidernd_maximum() {
    // This keeps nd a valid index into the object arrays.
    return  n-1;
  }

  /** 
   * Method to define the minimum range of the DrawingPanel
   * @return double
   */
  public double _method_for_DrawingPanel_minimumX() {
    // scale multiplies all four limits; scale 2 gives x from -500 to 500.
    return  xmin*scale;
  }

  /** 
   * Method to define the maximum range of the DrawingPanel
   * @return double
   */
  public double _method_for_DrawingPanel_maximumX() {
    return  xmax*scale;
  }

  /** 
   * Method to define the minimum range of the DrawingPanel
   * @return double
   */
  public double _method_for_DrawingPanel_minimumY() {
    return  ymin*scale;
  }

  /** 
   * Method to define the maximum range of the DrawingPanel
   * @return double
   */
  public double _method_for_DrawingPanel_maximumY() {
    return  ymax*scale;
  }

  /** 
   * Method for the action associated to the rc DragAction
   */
  public void _method_for_rc_dragaction() {
    // Mirror position
    zero =0;
    
    // Moving the centre changes R, so the vertex stays at xm.
    R = xm - xfc;
    if( Math.abs(R) > h )   mirrorR(xm,R); // only when the radius can span the mirror height
  }

  /** 
   * Method for the action associated to the Polygonobj DragAction
   */
  public void _method_for_Polygonobj_dragaction() {
    if( ox[id] > oxmax ) oxmax = ox[id];
  }

  /** 
   * Method for the action associated to the oc DragAction
   */
  public void _method_for_oc_dragaction() {
    // This keeps the object's rightmost reach at least size2 left of the vertex. With the
    // defaults, oc is capped at 62.5 - 25 - 5 = 32.5.
    if( oc + oxmax   > xm - size2) oc = xm - oxmax - size2;
  }

  /** 
   * Method for the action associated to the xm DragAction
   */
  public void _method_for_xm_dragaction() {
    // update location of the mirror
    zero = 0;
    // The centre moves with the vertex, so R is unchanged.
    xfc = xm-R;
    mirrorR(xm,R);
  }

  /** 
   * Method to get the value of x property in the View
   * @return double
   */
  public double _method_for_fc_x() {
    // The focus lies halfway between centre and vertex; by default -187.5 + 125 = -62.5.
    return  xfc + R/2.0;
  }

  /** 
   * Method to get the value of x property in the View
   * @return double
   */
  public double _method_for_Textfc_x() {
    return  xfc + R/2;
  }

  /** 
   * Method to get the value of y property in the View
   * @return double
   */
  public double _method_for_Textfc_y() {
    return  -size2;
  }

  /** 
   * Method to get the value of y property in the View
   * @return double
   */
  public double _method_for_TextR_y() {
    return  -size2;
  }

  /** 
   * Method to get the value of visible property in the View
   * @return boolean
   */
  public boolean _method_for_line2_visible() {
    // This is the same test that gates the segment update in _constraints1.
    return  tx[2] > xm;
  }

}
