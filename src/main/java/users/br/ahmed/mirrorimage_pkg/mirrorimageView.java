/*
 * Builds and runs the Swing window for a mirror-image simulation and keeps its widgets and
 * drawables in step with the fields of the mirrorimage model. The constructor links view and
 * model, builds the element tree in createControl on the event dispatch thread, and then registers
 * a listener for each model variable name. Values move from view to model through read(String),
 * which copies one named control value into the matching model field. They move back through
 * propagateValues, which pushes the model fields to the view except for names that blockVariable
 * has suspended. A private boolean flag per variable holds that suspension, and read(String) and
 * reset both set it back to true.
 */
package users.br.ahmed.mirrorimage_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An EjsControl subclass that holds the simulation and model it serves, a public reference for
 * each created element, and the propagation flags declared at the end. createControl fills the
 * element references from each element's getObject().
 */
class mirrorimageView extends EjsControl implements View {
  /**
   * _model is the simulation's model cast to mirrorimage. The constructor also stores this view in
   * the model's _view field.
   */
  private mirrorimageSimulation _simulation;
  private mirrorimage _model;


  /**
   * These fields hold the Swing components behind the named elements. They stay null until
   * createControl has run.
   */
  public Component Frame;
  public JPanel Panel;
  public JButton reset;
  public JSliderDouble Sliderscale;
  public JSliderDouble SliderR;
  public JSliderDouble Slidernd;
  public JCheckBox show;
  public DrawingPanel2D DrawingPanel;
  /**
   * The particles, polygons, texts and arrow sets from here down are children of DrawingPanel.
   * Each takes its coordinates from the model variables or model methods named in createControl.
   */
  public InteractiveParticle rc;
  public InteractivePoligon mirror;
  public InteractivePoligon Polygonobj;
  public InteractivePoligon Polygonimg;
  public InteractiveParticle oc;
  public InteractiveParticle xm;
  public InteractiveParticle fc;
  public InteractiveText Textfc;
  public InteractiveText TextR;
  public InteractivePoligon Polygonimg2;
  public InteractivePoligon Line;
  public ElementSet line2;
  public ElementSet line;

  /**
   * Wires the view to its simulation and model, builds the interface and registers listeners.
   * Later steps depend on earlier ones: the model is reset before the controls exist, and the
   * listeners are added only after the controls exist.
   */
  public mirrorimageView(mirrorimageSimulation simulation, String name, Frame frame) {
    super(simulation,name,frame);
    _simulation = simulation;
    
    // The cast assumes the simulation's model is a mirrorimage. Any other type fails here with a
    // ClassCastException.
    _model= (mirrorimage)  simulation.getModel();
    // This is set before the model reset and before any control exists, so model code called from
    // here on can reach this view through _view.
    _model._view=this;
    
    // Registers the names that appear inside action strings such as _model._onExit() and
    // _model._method_for_reset_action(), so the properties set in createControl can resolve them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // The model is reset before initialize and before any control is created, so the first update
    // below works from reset values.
    _model._resetModel();
    
    initialize();
    
    // Simulation updates stay off while the view is assembled. They are switched back on only
    // after the second update call.
    setUpdateSimulation(false);
    try { setUserCodebase( new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { } // trap error for this applet version and ignore
    update();
    // Swing components must be built on the event dispatch thread. When the constructor runs on
    // another thread, invokeAndWait runs createControl there and blocks until it returns, so the
    // steps below see every element.
    if(SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      // If the wait is interrupted or createControl throws, the stack trace is printed and
      // construction goes on with whatever elements were already added.
      try{ 
    	  SwingUtilities.invokeAndWait( new Runnable() {
    		  public void run() { createControl(); }
    	  });
      } catch(InvocationTargetException ite) { ite.printStackTrace();
      } catch(InterruptedException ie) { ie.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Unlike the earlier update, this one runs with every element already created and before
    // simulation updates are re-enabled.
    update();
    setUpdateSimulation(true);

    // Each model variable name gets a listener whose action is apply on that same name. The names
    // match the branches in read(String), propagateValues and blockVariable, so a name added here
    // needs a branch in each of them.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("zero","apply(\"zero\")");
    addListener("xm","apply(\"xm\")");
    addListener("R","apply(\"R\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("xfc","apply(\"xfc\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
    addListener("l_focus","apply(\"l_focus\")");
    addListener("l_R","apply(\"l_R\")");
    addListener("l_show","apply(\"l_show\")");
    addListener("nm","apply(\"nm\")");
    addListener("mx","apply(\"mx\")");
    addListener("my","apply(\"my\")");
    addListener("h","apply(\"h\")");
    addListener("n","apply(\"n\")");
    addListener("nd","apply(\"nd\")");
    addListener("ox","apply(\"ox\")");
    addListener("oy","apply(\"oy\")");
    addListener("ix","apply(\"ix\")");
    addListener("iy","apply(\"iy\")");
    addListener("ix2","apply(\"ix2\")");
    addListener("iy2","apply(\"iy2\")");
    addListener("r","apply(\"r\")");
    addListener("oc","apply(\"oc\")");
    addListener("tx","apply(\"tx\")");
    addListener("ty","apply(\"ty\")");
    addListener("tx2","apply(\"tx2\")");
    addListener("ty2","apply(\"ty2\")");
    addListener("dx2","apply(\"dx2\")");
    addListener("dy2","apply(\"dy2\")");
    addListener("tx1","apply(\"tx1\")");
    addListener("ty1","apply(\"ty1\")");
    addListener("dx1","apply(\"dx1\")");
    addListener("dy1","apply(\"dy1\")");
    addListener("c","apply(\"c\")");
    addListener("dc","apply(\"dc\")");
    addListener("ci","apply(\"ci\")");
    addListener("xt","apply(\"xt\")");
    addListener("yt","apply(\"yt\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("m3","apply(\"m3\")");
    addListener("pi2","apply(\"pi2\")");
    addListener("oxmax","apply(\"oxmax\")");
    addListener("id","apply(\"id\")");
    addListener("scale","apply(\"scale\")");
    addListener("show","apply(\"show\")");
    addListener("c2","apply(\"c2\")");
    addListener("fn","apply(\"fn\")");
  }
  /**
   * The no-argument read copies nothing. Model fields are updated one name at a time through
   * read(String).
   */
  public void read() {
    
  }
  /**
   * Copies the control value for variable _n into the matching model field and re-enables
   * propagation of that name. The tests are separate ifs rather than else-ifs, but the names are
   * distinct, so at most one branch runs, and an unknown name leaves the model unchanged. Each
   * field is read with getDouble, getInt, getString or getBoolean to match its type.
   */
  public void read(String _n) {
    // range and the axis bounds xmin to ymax are plain doubles copied straight over. The
    // DrawingPanel limits come from model methods, not from these names directly.
    if("range".equals(_n)) {
      _model.range=getDouble("range");
      __range_canBeChanged__=true;
    }
    if("xmin".equals(_n)) {
      _model.xmin=getDouble("xmin");
      __xmin_canBeChanged__=true;
    }
    if("xmax".equals(_n)) {
      _model.xmax=getDouble("xmax");
      __xmax_canBeChanged__=true;
    }
    if("ymin".equals(_n)) {
      _model.ymin=getDouble("ymin");
      __ymin_canBeChanged__=true;
    }
    if("ymax".equals(_n)) {
      _model.ymax=getDouble("ymax");
      __ymax_canBeChanged__=true;
    }
    if("t".equals(_n)) {
      _model.t=getDouble("t");
      __t_canBeChanged__=true;
    }
    if("dt".equals(_n)) {
      _model.dt=getDouble("dt");
      __dt_canBeChanged__=true;
    }
    if("size".equals(_n)) {
      _model.size=getDouble("size");
      __size_canBeChanged__=true;
    }
    if("size2".equals(_n)) {
      _model.size2=getDouble("size2");
      __size2_canBeChanged__=true;
    }
    if("stroke".equals(_n)) {
      _model.stroke=getDouble("stroke");
      __stroke_canBeChanged__=true;
    }
    if("zero".equals(_n)) {
      _model.zero=getDouble("zero");
      __zero_canBeChanged__=true;
    }
    if("xm".equals(_n)) {
      _model.xm=getDouble("xm");
      __xm_canBeChanged__=true;
    }
    if("R".equals(_n)) {
      _model.R=getDouble("R");
      __R_canBeChanged__=true;
    }
    if("vx".equals(_n)) {
      _model.vx=getDouble("vx");
      __vx_canBeChanged__=true;
    }
    if("vy".equals(_n)) {
      _model.vy=getDouble("vy");
      __vy_canBeChanged__=true;
    }
    if("xfc".equals(_n)) {
      _model.xfc=getDouble("xfc");
      __xfc_canBeChanged__=true;
    }
    // The l_ strings and label hold text. l_show, l_focus and l_R reach the screen through the
    // text properties of the checkbox, Textfc and TextR.
    if("l_play".equals(_n)) {
      _model.l_play=getString("l_play");
      __l_play_canBeChanged__=true;
    }
    if("l_pause".equals(_n)) {
      _model.l_pause=getString("l_pause");
      __l_pause_canBeChanged__=true;
    }
    if("l_reset".equals(_n)) {
      _model.l_reset=getString("l_reset");
      __l_reset_canBeChanged__=true;
    }
    if("l_init".equals(_n)) {
      _model.l_init=getString("l_init");
      __l_init_canBeChanged__=true;
    }
    if("label".equals(_n)) {
      _model.label=getString("label");
      __label_canBeChanged__=true;
    }
    if("l_step".equals(_n)) {
      _model.l_step=getString("l_step");
      __l_step_canBeChanged__=true;
    }
    if("l_focus".equals(_n)) {
      _model.l_focus=getString("l_focus");
      __l_focus_canBeChanged__=true;
    }
    if("l_R".equals(_n)) {
      _model.l_R=getString("l_R");
      __l_R_canBeChanged__=true;
    }
    if("l_show".equals(_n)) {
      _model.l_show=getString("l_show");
      __l_show_canBeChanged__=true;
    }
    // nm, n, nd and id are read as ints. nm and n also serve as maxpoints for the polygons built
    // in createControl.
    if("nm".equals(_n)) {
      _model.nm=getInt("nm");
      __nm_canBeChanged__=true;
    }
    if("mx".equals(_n))
    {
		// Array values are copied element by element into the model's existing array, up to the
		// shorter of the two lengths. For example, an incoming array of 5 values into a model
		// array of 3 copies indices 0 to 2 and drops the rest, while an incoming array of 2 leaves
		// model index 2 unchanged. The cast assumes a double array is stored under this name.
		double [] obtainedArray=(double[]) (getValue("mx").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.mx.length) size=_model.mx.length;
		for(int i=0;i<size;i++)
			_model.mx[i]=obtainedArray[i];
      __mx_canBeChanged__=true;
    }
    if("my".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("my").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.my.length) size=_model.my.length;
		for(int i=0;i<size;i++)
			_model.my[i]=obtainedArray[i];
      __my_canBeChanged__=true;
    }
    if("h".equals(_n)) {
      _model.h=getDouble("h");
      __h_canBeChanged__=true;
    }
    if("n".equals(_n)) {
      _model.n=getInt("n");
      __n_canBeChanged__=true;
    }
    if("nd".equals(_n)) {
      _model.nd=getInt("nd");
      __nd_canBeChanged__=true;
    }
    if("ox".equals(_n))
    {
		// This is the same bounded copy as for mx. The model keeps its own ox array object, so any
		// reference to it held elsewhere sees the new values.
		double [] obtainedArray=(double[]) (getValue("ox").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ox.length) size=_model.ox.length;
		for(int i=0;i<size;i++)
			_model.ox[i]=obtainedArray[i];
      __ox_canBeChanged__=true;
    }
    if("oy".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("oy").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.oy.length) size=_model.oy.length;
		for(int i=0;i<size;i++)
			_model.oy[i]=obtainedArray[i];
      __oy_canBeChanged__=true;
    }
    if("ix".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("ix").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ix.length) size=_model.ix.length;
		for(int i=0;i<size;i++)
			_model.ix[i]=obtainedArray[i];
      __ix_canBeChanged__=true;
    }
    if("iy".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("iy").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.iy.length) size=_model.iy.length;
		for(int i=0;i<size;i++)
			_model.iy[i]=obtainedArray[i];
      __iy_canBeChanged__=true;
    }
    if("ix2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("ix2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ix2.length) size=_model.ix2.length;
		for(int i=0;i<size;i++)
			_model.ix2[i]=obtainedArray[i];
      __ix2_canBeChanged__=true;
    }
    if("iy2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("iy2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.iy2.length) size=_model.iy2.length;
		for(int i=0;i<size;i++)
			_model.iy2[i]=obtainedArray[i];
      __iy2_canBeChanged__=true;
    }
    // r and oc are scalars. oc is also the x of the oc marker and the horizontal position of
    // Polygonobj.
    if("r".equals(_n)) {
      _model.r=getDouble("r");
      __r_canBeChanged__=true;
    }
    if("oc".equals(_n)) {
      _model.oc=getDouble("oc");
      __oc_canBeChanged__=true;
    }
    // tx and ty feed the Line element, which createControl caps at 7 points. The copy here is
    // still limited by the model array length, not by that cap.
    if("tx".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("tx").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.tx.length) size=_model.tx.length;
		for(int i=0;i<size;i++)
			_model.tx[i]=obtainedArray[i];
      __tx_canBeChanged__=true;
    }
    if("ty".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("ty").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ty.length) size=_model.ty.length;
		for(int i=0;i<size;i++)
			_model.ty[i]=obtainedArray[i];
      __ty_canBeChanged__=true;
    }
    if("tx2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("tx2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.tx2.length) size=_model.tx2.length;
		for(int i=0;i<size;i++)
			_model.tx2[i]=obtainedArray[i];
      __tx2_canBeChanged__=true;
    }
    if("ty2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("ty2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ty2.length) size=_model.ty2.length;
		for(int i=0;i<size;i++)
			_model.ty2[i]=obtainedArray[i];
      __ty2_canBeChanged__=true;
    }
    // dx2 and dy2 are the arrow components for line2 and pair by index with tx2 and ty2.
    if("dx2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("dx2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.dx2.length) size=_model.dx2.length;
		for(int i=0;i<size;i++)
			_model.dx2[i]=obtainedArray[i];
      __dx2_canBeChanged__=true;
    }
    if("dy2".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("dy2").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.dy2.length) size=_model.dy2.length;
		for(int i=0;i<size;i++)
			_model.dy2[i]=obtainedArray[i];
      __dy2_canBeChanged__=true;
    }
    if("tx1".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("tx1").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.tx1.length) size=_model.tx1.length;
		for(int i=0;i<size;i++)
			_model.tx1[i]=obtainedArray[i];
      __tx1_canBeChanged__=true;
    }
    if("ty1".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("ty1").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.ty1.length) size=_model.ty1.length;
		for(int i=0;i<size;i++)
			_model.ty1[i]=obtainedArray[i];
      __ty1_canBeChanged__=true;
    }
    // dx1 and dy1 are the segment components for line and pair by index with tx1 and ty1.
    if("dx1".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("dx1").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.dx1.length) size=_model.dx1.length;
		for(int i=0;i<size;i++)
			_model.dx1[i]=obtainedArray[i];
      __dx1_canBeChanged__=true;
    }
    if("dy1".equals(_n))
    {
		double [] obtainedArray=(double[]) (getValue("dy1").getObject());
		int passedSize=obtainedArray.length;
		int size=passedSize;
		if(passedSize>_model.dy1.length) size=_model.dy1.length;
		for(int i=0;i<size;i++)
			_model.dy1[i]=obtainedArray[i];
      __dy1_canBeChanged__=true;
    }
    // The remaining scalars down to fn are copied the same way. Among them, only id, scale and
    // show are bound to elements in createControl.
    if("c".equals(_n)) {
      _model.c=getDouble("c");
      __c_canBeChanged__=true;
    }
    if("dc".equals(_n)) {
      _model.dc=getDouble("dc");
      __dc_canBeChanged__=true;
    }
    if("ci".equals(_n)) {
      _model.ci=getDouble("ci");
      __ci_canBeChanged__=true;
    }
    if("xt".equals(_n)) {
      _model.xt=getDouble("xt");
      __xt_canBeChanged__=true;
    }
    if("yt".equals(_n)) {
      _model.yt=getDouble("yt");
      __yt_canBeChanged__=true;
    }
    if("m1".equals(_n)) {
      _model.m1=getDouble("m1");
      __m1_canBeChanged__=true;
    }
    if("m2".equals(_n)) {
      _model.m2=getDouble("m2");
      __m2_canBeChanged__=true;
    }
    if("m3".equals(_n)) {
      _model.m3=getDouble("m3");
      __m3_canBeChanged__=true;
    }
    if("pi2".equals(_n)) {
      _model.pi2=getDouble("pi2");
      __pi2_canBeChanged__=true;
    }
    if("oxmax".equals(_n)) {
      _model.oxmax=getDouble("oxmax");
      __oxmax_canBeChanged__=true;
    }
    if("id".equals(_n)) {
      _model.id=getInt("id");
      __id_canBeChanged__=true;
    }
    if("scale".equals(_n)) {
      _model.scale=getDouble("scale");
      __scale_canBeChanged__=true;
    }
    // show is the only boolean read here. The checkbox writes it, and it drives the visibility of
    // Textfc, TextR, Polygonimg2 and line.
    if("show".equals(_n)) {
      _model.show=getBoolean("show");
      __show_canBeChanged__=true;
    }
    if("c2".equals(_n)) {
      _model.c2=getDouble("c2");
      __c2_canBeChanged__=true;
    }
    if("fn".equals(_n)) {
      _model.fn=getDouble("fn");
      __fn_canBeChanged__=true;
    }
  }
  /**
   * Pushes model state to the view: first the simulation's play and pause state, then each model
   * field whose flag is still true.
   */
  public void propagateValues() {
    // _isPaused is the variable createControl binds to the reset button's enabled property, so the
    // button is enabled only while the simulation reports paused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each check reads a flag that blockVariable clears and read(String) or reset sets. When the
    // flag is false, that control keeps the value it currently shows.
    if(__range_canBeChanged__)
      setValue("range", _model.range);
    if(__xmin_canBeChanged__)
      setValue("xmin", _model.xmin);
    if(__xmax_canBeChanged__)
      setValue("xmax", _model.xmax);
    if(__ymin_canBeChanged__)
      setValue("ymin", _model.ymin);
    if(__ymax_canBeChanged__)
      setValue("ymax", _model.ymax);
    if(__t_canBeChanged__)
      setValue("t", _model.t);
    if(__dt_canBeChanged__)
      setValue("dt", _model.dt);
    if(__size_canBeChanged__)
      setValue("size", _model.size);
    if(__size2_canBeChanged__)
      setValue("size2", _model.size2);
    if(__stroke_canBeChanged__)
      setValue("stroke", _model.stroke);
    if(__zero_canBeChanged__)
      setValue("zero", _model.zero);
    if(__xm_canBeChanged__)
      setValue("xm", _model.xm);
    if(__R_canBeChanged__)
      setValue("R", _model.R);
    if(__vx_canBeChanged__)
      setValue("vx", _model.vx);
    if(__vy_canBeChanged__)
      setValue("vy", _model.vy);
    if(__xfc_canBeChanged__)
      setValue("xfc", _model.xfc);
    if(__l_play_canBeChanged__)
      setValue("l_play", _model.l_play);
    if(__l_pause_canBeChanged__)
      setValue("l_pause", _model.l_pause);
    if(__l_reset_canBeChanged__)
      setValue("l_reset", _model.l_reset);
    if(__l_init_canBeChanged__)
      setValue("l_init", _model.l_init);
    if(__label_canBeChanged__)
      setValue("label", _model.label);
    if(__l_step_canBeChanged__)
      setValue("l_step", _model.l_step);
    if(__l_focus_canBeChanged__)
      setValue("l_focus", _model.l_focus);
    if(__l_R_canBeChanged__)
      setValue("l_R", _model.l_R);
    if(__l_show_canBeChanged__)
      setValue("l_show", _model.l_show);
    if(__nm_canBeChanged__)
      setValue("nm", _model.nm);
    // Arrays are handed over as the model's own array objects, not as copies made here.
    if(__mx_canBeChanged__)
      setValue("mx", _model.mx);
    if(__my_canBeChanged__)
      setValue("my", _model.my);
    if(__h_canBeChanged__)
      setValue("h", _model.h);
    if(__n_canBeChanged__)
      setValue("n", _model.n);
    if(__nd_canBeChanged__)
      setValue("nd", _model.nd);
    if(__ox_canBeChanged__)
      setValue("ox", _model.ox);
    if(__oy_canBeChanged__)
      setValue("oy", _model.oy);
    if(__ix_canBeChanged__)
      setValue("ix", _model.ix);
    if(__iy_canBeChanged__)
      setValue("iy", _model.iy);
    if(__ix2_canBeChanged__)
      setValue("ix2", _model.ix2);
    if(__iy2_canBeChanged__)
      setValue("iy2", _model.iy2);
    if(__r_canBeChanged__)
      setValue("r", _model.r);
    if(__oc_canBeChanged__)
      setValue("oc", _model.oc);
    if(__tx_canBeChanged__)
      setValue("tx", _model.tx);
    if(__ty_canBeChanged__)
      setValue("ty", _model.ty);
    if(__tx2_canBeChanged__)
      setValue("tx2", _model.tx2);
    if(__ty2_canBeChanged__)
      setValue("ty2", _model.ty2);
    if(__dx2_canBeChanged__)
      setValue("dx2", _model.dx2);
    if(__dy2_canBeChanged__)
      setValue("dy2", _model.dy2);
    if(__tx1_canBeChanged__)
      setValue("tx1", _model.tx1);
    if(__ty1_canBeChanged__)
      setValue("ty1", _model.ty1);
    if(__dx1_canBeChanged__)
      setValue("dx1", _model.dx1);
    if(__dy1_canBeChanged__)
      setValue("dy1", _model.dy1);
    if(__c_canBeChanged__)
      setValue("c", _model.c);
    if(__dc_canBeChanged__)
      setValue("dc", _model.dc);
    if(__ci_canBeChanged__)
      setValue("ci", _model.ci);
    if(__xt_canBeChanged__)
      setValue("xt", _model.xt);
    if(__yt_canBeChanged__)
      setValue("yt", _model.yt);
    if(__m1_canBeChanged__)
      setValue("m1", _model.m1);
    if(__m2_canBeChanged__)
      setValue("m2", _model.m2);
    if(__m3_canBeChanged__)
      setValue("m3", _model.m3);
    if(__pi2_canBeChanged__)
      setValue("pi2", _model.pi2);
    if(__oxmax_canBeChanged__)
      setValue("oxmax", _model.oxmax);
    if(__id_canBeChanged__)
      setValue("id", _model.id);
    if(__scale_canBeChanged__)
      setValue("scale", _model.scale);
    if(__show_canBeChanged__)
      setValue("show", _model.show);
    if(__c2_canBeChanged__)
      setValue("c2", _model.c2);
    if(__fn_canBeChanged__)
      setValue("fn", _model.fn);
  }

  /**
   * Suspends propagateValues for one name by clearing its flag. The block lasts until read(String)
   * for that name or reset sets the flag again, and an unknown name changes nothing.
   */
  public void blockVariable(String _n) {
    if("range".equals(_n))
      __range_canBeChanged__=false;
    if("xmin".equals(_n))
      __xmin_canBeChanged__=false;
    if("xmax".equals(_n))
      __xmax_canBeChanged__=false;
    if("ymin".equals(_n))
      __ymin_canBeChanged__=false;
    if("ymax".equals(_n))
      __ymax_canBeChanged__=false;
    if("t".equals(_n))
      __t_canBeChanged__=false;
    if("dt".equals(_n))
      __dt_canBeChanged__=false;
    if("size".equals(_n))
      __size_canBeChanged__=false;
    if("size2".equals(_n))
      __size2_canBeChanged__=false;
    if("stroke".equals(_n))
      __stroke_canBeChanged__=false;
    if("zero".equals(_n))
      __zero_canBeChanged__=false;
    if("xm".equals(_n))
      __xm_canBeChanged__=false;
    if("R".equals(_n))
      __R_canBeChanged__=false;
    if("vx".equals(_n))
      __vx_canBeChanged__=false;
    if("vy".equals(_n))
      __vy_canBeChanged__=false;
    if("xfc".equals(_n))
      __xfc_canBeChanged__=false;
    if("l_play".equals(_n))
      __l_play_canBeChanged__=false;
    if("l_pause".equals(_n))
      __l_pause_canBeChanged__=false;
    if("l_reset".equals(_n))
      __l_reset_canBeChanged__=false;
    if("l_init".equals(_n))
      __l_init_canBeChanged__=false;
    if("label".equals(_n))
      __label_canBeChanged__=false;
    if("l_step".equals(_n))
      __l_step_canBeChanged__=false;
    if("l_focus".equals(_n))
      __l_focus_canBeChanged__=false;
    if("l_R".equals(_n))
      __l_R_canBeChanged__=false;
    if("l_show".equals(_n))
      __l_show_canBeChanged__=false;
    if("nm".equals(_n))
      __nm_canBeChanged__=false;
    if("mx".equals(_n))
      __mx_canBeChanged__=false;
    if("my".equals(_n))
      __my_canBeChanged__=false;
    if("h".equals(_n))
      __h_canBeChanged__=false;
    if("n".equals(_n))
      __n_canBeChanged__=false;
    if("nd".equals(_n))
      __nd_canBeChanged__=false;
    if("ox".equals(_n))
      __ox_canBeChanged__=false;
    if("oy".equals(_n))
      __oy_canBeChanged__=false;
    if("ix".equals(_n))
      __ix_canBeChanged__=false;
    if("iy".equals(_n))
      __iy_canBeChanged__=false;
    if("ix2".equals(_n))
      __ix2_canBeChanged__=false;
    if("iy2".equals(_n))
      __iy2_canBeChanged__=false;
    if("r".equals(_n))
      __r_canBeChanged__=false;
    if("oc".equals(_n))
      __oc_canBeChanged__=false;
    if("tx".equals(_n))
      __tx_canBeChanged__=false;
    if("ty".equals(_n))
      __ty_canBeChanged__=false;
    if("tx2".equals(_n))
      __tx2_canBeChanged__=false;
    if("ty2".equals(_n))
      __ty2_canBeChanged__=false;
    if("dx2".equals(_n))
      __dx2_canBeChanged__=false;
    if("dy2".equals(_n))
      __dy2_canBeChanged__=false;
    if("tx1".equals(_n))
      __tx1_canBeChanged__=false;
    if("ty1".equals(_n))
      __ty1_canBeChanged__=false;
    if("dx1".equals(_n))
      __dx1_canBeChanged__=false;
    if("dy1".equals(_n))
      __dy1_canBeChanged__=false;
    if("c".equals(_n))
      __c_canBeChanged__=false;
    if("dc".equals(_n))
      __dc_canBeChanged__=false;
    if("ci".equals(_n))
      __ci_canBeChanged__=false;
    if("xt".equals(_n))
      __xt_canBeChanged__=false;
    if("yt".equals(_n))
      __yt_canBeChanged__=false;
    if("m1".equals(_n))
      __m1_canBeChanged__=false;
    if("m2".equals(_n))
      __m2_canBeChanged__=false;
    if("m3".equals(_n))
      __m3_canBeChanged__=false;
    if("pi2".equals(_n))
      __pi2_canBeChanged__=false;
    if("oxmax".equals(_n))
      __oxmax_canBeChanged__=false;
    if("id".equals(_n))
      __id_canBeChanged__=false;
    if("scale".equals(_n))
      __scale_canBeChanged__=false;
    if("show".equals(_n))
      __show_canBeChanged__=false;
    if("c2".equals(_n))
      __c2_canBeChanged__=false;
    if("fn".equals(_n))
      __fn_canBeChanged__=false;
  }

  /**
   * Creates every element, each one after its parent: two frames, then the bottom Panel with its
   * button, sliders and checkbox, then the DrawingPanel and the drawables inside it. A property
   * value is a literal, the name of a model variable to bind, text between percent signs that
   * calls a model method, or an action string resolved through the targets registered in the
   * constructor.
   */
  private void createControl() {
    // The first frame is created hidden at 100 by 100, and no later element names it as its
    // parent.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame exits and calls _model._onExit(). Every element also carries
    // updateAfterModelAction() as its second action.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","8,0")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"729,342\"")).getObject();
    // Panel sits in the frame's south region with a horizontal box layout, so its controls line up
    // left to right.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","hbox")
      .setProperty("background","BLACK").getObject();
    // The button's enabled state follows _isPaused, which propagateValues sets on every pass.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\""))
      .setProperty("enabled","_isPaused")
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("size",_simulation.translateString("View.reset.size","\"90,35\"")).getObject();
    // This slider is bound to scale over the fixed range 1.0 to 10.0, and reset restores these
    // same bounds.
    Sliderscale = (JSliderDouble) addElement(new ControlSlider(),"Sliderscale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","scale")
      .setProperty("minimum","1.0")
      .setProperty("maximum","10.0")
      .setProperty("format",_simulation.translateString("View.Sliderscale.format","scale=0.0"))
      .setProperty("foreground","200,220,208").getObject();
    // The bounds of the R slider come from model methods rather than constants. Dragging it also
    // calls _model._method_for_SliderR_dragaction().
    SliderR = (JSliderDouble) addElement(new ControlSlider(),"SliderR")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","R")
      .setProperty("minimum","%_model._method_for_SliderR_minimum()%")
      .setProperty("maximum","%_model._method_for_SliderR_maximum()%")
      .setProperty("format",_simulation.translateString("View.SliderR.format","R=0.00"))
      .setProperty("dragaction","_model._method_for_SliderR_dragaction()")
      .setProperty("foreground","200,220,208").getObject();
    // The slider is bound to nd from 0 up to a model-computed maximum. Because nd is an int in the
    // model, read(String) uses getInt for it, and the slider shows ticks.
    Slidernd = (JSliderDouble) addElement(new ControlSlider(),"Slidernd")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","nd")
      .setProperty("minimum","0")
      .setProperty("maximum","%_model._method_for_Slidernd_maximum()%")
      .setProperty("format",_simulation.translateString("View.Slidernd.format","id=0"))
      .setProperty("ticks","show")
      .setProperty("foreground","200,220,208").getObject();
    // The checkbox label is the l_show string, and its bound variable show is the switch for the
    // optional drawings.
    show = (JCheckBox) addElement(new ControlCheckBox(),"show")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","show")
      .setProperty("text",_simulation.translateString("View.show.text","%l_show%"))
      .setProperty("foreground","CYAN").getObject();
    // Autoscaling is off on both axes, so the limits come only from the four model methods. square
    // is set to true.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_DrawingPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_DrawingPanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("background","GRAY").getObject();
    // rc sits at (xfc, zero) and can be dragged, and each drag calls
    // _model._method_for_rc_dragaction().
    rc = (InteractiveParticle) addElement(new ControlParticle(),"rc")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xfc")
      .setProperty("y","zero")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_rc_dragaction()")
      .setProperty("secondaryColor","128,0,255")
      .setProperty("color","192,0,0").getObject();
    // mirror draws an open polyline of up to nm points from mx and my. It is disabled, so it
    // cannot be dragged.
    mirror = (InteractivePoligon) addElement(new ControlPoligon(),"mirror")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","nm")
      .setProperty("x","mx")
      .setProperty("y","my")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","PINK")
      .setProperty("stroke","stroke").getObject();
    // Polygonobj is the interactive outline: up to n points from ox and oy, positioned
    // horizontally by oc, with id bound to the selected vertex index. Each drag calls the model's
    // Polygonobj drag action.
    Polygonobj = (InteractivePoligon) addElement(new ControlPoligon(),"Polygonobj")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","n")
      .setProperty("x","ox")
      .setProperty("y","oy")
      .setProperty("positionx","oc")
      .setProperty("enabled","true")
      .setProperty("enabledSecondary","true")
      .setProperty("indexSelected","id")
      .setProperty("dragaction","_model._method_for_Polygonobj_dragaction()")
      .setProperty("color","192,192,192,200")
      .setProperty("stroke","stroke").getObject();
    // Polygonimg shares the point count n with Polygonobj but reads ix and iy and cannot be
    // dragged.
    Polygonimg = (InteractivePoligon) addElement(new ControlPoligon(),"Polygonimg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","n")
      .setProperty("x","ix")
      .setProperty("y","iy")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("secondaryColor","128,128,128,128")
      .setProperty("color","192,192,192,128").getObject();
    // This marker and Polygonobj's positionx are both bound to oc. Dragging the marker calls
    // _model._method_for_oc_dragaction().
    oc = (InteractiveParticle) addElement(new ControlParticle(),"oc")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","oc")
      .setProperty("y","zero")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_oc_dragaction()")
      .setProperty("color","BLACK").getObject();
    // The xm marker sits at (xm, zero) and is draggable through its own model drag action.
    xm = (InteractiveParticle) addElement(new ControlParticle(),"xm")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xm")
      .setProperty("y","zero")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_xm_dragaction()")
      .setProperty("secondaryColor","128,0,255")
      .setProperty("color","192,0,0").getObject();
    // The x of fc comes from a model method. The element is disabled, so it shows a point that
    // cannot be dragged.
    fc = (InteractiveParticle) addElement(new ControlParticle(),"fc")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_fc_x()%")
      .setProperty("y","zero")
      .setProperty("sizex","size2")
      .setProperty("sizey","size2")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","lightGray")
      .setProperty("color","lightGray").getObject();
    // The text is l_focus, and its position comes from two model methods. It is drawn only while
    // show is true.
    Textfc = (InteractiveText) addElement(new ControlText(),"Textfc")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","%_model._method_for_Textfc_x()%")
      .setProperty("y","%_model._method_for_Textfc_y()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.Textfc.text","%l_focus%"))
      .setProperty("elementposition","NORTH")
      .setProperty("color","128,0,0").getObject();
    // TextR shares its x variable xfc with the rc marker, and its y comes from a model method.
    TextR = (InteractiveText) addElement(new ControlText(),"TextR")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("x","xfc")
      .setProperty("y","%_model._method_for_TextR_y()%")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("text",_simulation.translateString("View.TextR.text","%l_R%"))
      .setProperty("elementposition","NORTH")
      .setProperty("color","128,0,0").getObject();
    // A second image polygon built from ix2 and iy2, with up to n points, and hidden unless show
    // is true.
    Polygonimg2 = (InteractivePoligon) addElement(new ControlPoligon(),"Polygonimg2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","n")
      .setProperty("x","ix2")
      .setProperty("y","iy2")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("secondaryColor","192,192,192,128")
      .setProperty("color","192,192,192,128").getObject();
    // A ControlLine element cast to InteractivePoligon, capped at 7 points taken from tx and ty.
    Line = (InteractivePoligon) addElement(new ControlLine(),"Line")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("maxpoints","7")
      .setProperty("x","tx")
      .setProperty("y","ty")
      .setProperty("enabledSecondary","false")
      .setProperty("secondaryColor","128,255,0")
      .setProperty("color","null").getObject();
    // Three arrows anchored at tx2 and ty2 with components dx2 and dy2. Their visibility comes
    // from a model method rather than from show.
    line2 = (ElementSet) addElement(new ControlArrowSet(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("elementnumber","3")
      .setProperty("x","tx2")
      .setProperty("y","ty2")
      .setProperty("sizex","dx2")
      .setProperty("sizey","dy2")
      .setProperty("visible","%_model._method_for_line2_visible()%")
      .setProperty("enabled","true")
      .setProperty("color","128,255,0")
      .setProperty("secondaryColor","128,255,0").getObject();
    // Two segments from tx1 and ty1 with components dx1 and dy1, drawn in SEGMENT style and shown
    // only while show is true.
    line = (ElementSet) addElement(new ControlArrowSet(),"line")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","DrawingPanel")
      .setProperty("elementnumber","2")
      .setProperty("x","tx1")
      .setProperty("y","ty1")
      .setProperty("sizex","dx1")
      .setProperty("sizey","dy1")
      .setProperty("visible","show")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","255,192,0")
      .setProperty("secondaryColor","255,192,0").getObject();
  }

  /**
   * Restores the constant properties set in createControl and lifts every propagation block before
   * the base reset runs. Properties bound to model variables or model methods are not repeated
   * here, so they keep following the model after a reset.
   */
  public void reset() {
    getElement("Frame")
    	.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
    	.setProperty("visible","true");
    getElement("Panel")
    	.setProperty("background","BLACK");
    getElement("reset")
    	.setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\""))
    	.setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));
    getElement("Sliderscale")
    	.setProperty("minimum","1.0")
    	.setProperty("maximum","10.0")
    	.setProperty("format",_simulation.translateString("View.Sliderscale.format","scale=0.0"))
    	.setProperty("foreground","200,220,208");
    // Only the format and colour of SliderR are reset, because its bounds stay tied to the model
    // methods.
    getElement("SliderR")
    	.setProperty("format",_simulation.translateString("View.SliderR.format","R=0.00"))
    	.setProperty("foreground","200,220,208");
    getElement("Slidernd")
    	.setProperty("minimum","0")
    	.setProperty("format",_simulation.translateString("View.Slidernd.format","id=0"))
    	.setProperty("foreground","200,220,208");
    getElement("show")
    	.setProperty("foreground","CYAN");
    getElement("DrawingPanel")
    	.setProperty("autoscaleX","false")
    	.setProperty("autoscaleY","false")
    	.setProperty("square","true")
    	.setProperty("background","GRAY");
    getElement("rc")
    	.setProperty("enabled","true")
    	.setProperty("secondaryColor","128,0,255")
    	.setProperty("color","192,0,0");
    getElement("mirror")
    	.setProperty("enabled","false")
    	.setProperty("enabledSecondary","false")
    	.setProperty("closed","false")
    	.setProperty("secondaryColor","PINK");
    // Polygonobj stays draggable after a reset, and its index and drag bindings are left as
    // createControl set them.
    getElement("Polygonobj")
    	.setProperty("enabled","true")
    	.setProperty("enabledSecondary","true")
    	.setProperty("color","192,192,192,200");
    getElement("Polygonimg")
    	.setProperty("enabled","false")
    	.setProperty("enabledSecondary","false")
    	.setProperty("secondaryColor","128,128,128,128")
    	.setProperty("color","192,192,192,128");
    getElement("oc")
    	.setProperty("enabled","true")
    	.setProperty("color","BLACK");
    getElement("xm")
    	.setProperty("enabled","true")
    	.setProperty("secondaryColor","128,0,255")
    	.setProperty("color","192,0,0");
    getElement("fc")
    	.setProperty("enabled","false")
    	.setProperty("secondaryColor","lightGray")
    	.setProperty("color","lightGray");
    getElement("Textfc")
    	.setProperty("enabled","false")
    	.setProperty("elementposition","NORTH")
    	.setProperty("color","128,0,0");
    getElement("TextR")
    	.setProperty("enabled","false")
    	.setProperty("elementposition","NORTH")
    	.setProperty("color","128,0,0");
    getElement("Polygonimg2")
    	.setProperty("enabled","false")
    	.setProperty("enabledSecondary","false")
    	.setProperty("secondaryColor","192,192,192,128")
    	.setProperty("color","192,192,192,128");
    // Line's point cap is a constant 7, so it is reset here, while the n and nm caps of the
    // polygons are bound and left alone.
    getElement("Line")
    	.setProperty("maxpoints","7")
    	.setProperty("enabledSecondary","false")
    	.setProperty("secondaryColor","128,255,0")
    	.setProperty("color","null");
    getElement("line2")
    	.setProperty("elementnumber","3")
    	.setProperty("enabled","true")
    	.setProperty("color","128,255,0")
    	.setProperty("secondaryColor","128,255,0");
    getElement("line")
    	.setProperty("elementnumber","2")
    	.setProperty("enabled","false")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","255,192,0")
    	.setProperty("secondaryColor","255,192,0");
    // Every flag is set to true before super.reset(), so blocks set through blockVariable do not
    // survive a reset.
    __range_canBeChanged__ = true;
     __xmin_canBeChanged__ = true;
     __xmax_canBeChanged__ = true;
     __ymin_canBeChanged__ = true;
     __ymax_canBeChanged__ = true;
     __t_canBeChanged__ = true;
     __dt_canBeChanged__ = true;
     __size_canBeChanged__ = true;
     __size2_canBeChanged__ = true;
     __stroke_canBeChanged__ = true;
     __zero_canBeChanged__ = true;
     __xm_canBeChanged__ = true;
     __R_canBeChanged__ = true;
     __vx_canBeChanged__ = true;
     __vy_canBeChanged__ = true;
     __xfc_canBeChanged__ = true;
     __l_play_canBeChanged__ = true;
     __l_pause_canBeChanged__ = true;
     __l_reset_canBeChanged__ = true;
     __l_init_canBeChanged__ = true;
     __label_canBeChanged__ = true;
     __l_step_canBeChanged__ = true;
     __l_focus_canBeChanged__ = true;
     __l_R_canBeChanged__ = true;
     __l_show_canBeChanged__ = true;
     __nm_canBeChanged__ = true;
     __mx_canBeChanged__ = true;
     __my_canBeChanged__ = true;
     __h_canBeChanged__ = true;
     __n_canBeChanged__ = true;
     __nd_canBeChanged__ = true;
     __ox_canBeChanged__ = true;
     __oy_canBeChanged__ = true;
     __ix_canBeChanged__ = true;
     __iy_canBeChanged__ = true;
     __ix2_canBeChanged__ = true;
     __iy2_canBeChanged__ = true;
     __r_canBeChanged__ = true;
     __oc_canBeChanged__ = true;
     __tx_canBeChanged__ = true;
     __ty_canBeChanged__ = true;
     __tx2_canBeChanged__ = true;
     __ty2_canBeChanged__ = true;
     __dx2_canBeChanged__ = true;
     __dy2_canBeChanged__ = true;
     __tx1_canBeChanged__ = true;
     __ty1_canBeChanged__ = true;
     __dx1_canBeChanged__ = true;
     __dy1_canBeChanged__ = true;
     __c_canBeChanged__ = true;
     __dc_canBeChanged__ = true;
     __ci_canBeChanged__ = true;
     __xt_canBeChanged__ = true;
     __yt_canBeChanged__ = true;
     __m1_canBeChanged__ = true;
     __m2_canBeChanged__ = true;
     __m3_canBeChanged__ = true;
     __pi2_canBeChanged__ = true;
     __oxmax_canBeChanged__ = true;
     __id_canBeChanged__ = true;
     __scale_canBeChanged__ = true;
     __show_canBeChanged__ = true;
     __c2_canBeChanged__ = true;
     __fn_canBeChanged__ = true;

    // The base reset runs last, once the properties and flags are back in their starting state.
    super.reset();
  }

  /**
   * One flag per model variable, true while propagateValues may push that variable to the view.
   * They start true, so the first propagation covers every variable.
   */
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true,
  __ymax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __size_canBeChanged__ = true,
  __size2_canBeChanged__ = true, __stroke_canBeChanged__ = true, __zero_canBeChanged__ = true, __xm_canBeChanged__ = true,
  __R_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __xfc_canBeChanged__ = true,
  __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true, __l_reset_canBeChanged__ = true, __l_init_canBeChanged__ = true,
  __label_canBeChanged__ = true, __l_step_canBeChanged__ = true, __l_focus_canBeChanged__ = true, __l_R_canBeChanged__ = true,
  __l_show_canBeChanged__ = true, __nm_canBeChanged__ = true, __mx_canBeChanged__ = true, __my_canBeChanged__ = true,
  __h_canBeChanged__ = true, __n_canBeChanged__ = true, __nd_canBeChanged__ = true, __ox_canBeChanged__ = true,
  __oy_canBeChanged__ = true, __ix_canBeChanged__ = true, __iy_canBeChanged__ = true, __ix2_canBeChanged__ = true,
  __iy2_canBeChanged__ = true, __r_canBeChanged__ = true, __oc_canBeChanged__ = true, __tx_canBeChanged__ = true,
  __ty_canBeChanged__ = true, __tx2_canBeChanged__ = true, __ty2_canBeChanged__ = true, __dx2_canBeChanged__ = true,
  __dy2_canBeChanged__ = true, __tx1_canBeChanged__ = true, __ty1_canBeChanged__ = true, __dx1_canBeChanged__ = true,
  __dy1_canBeChanged__ = true, __c_canBeChanged__ = true, __dc_canBeChanged__ = true, __ci_canBeChanged__ = true,
  __xt_canBeChanged__ = true, __yt_canBeChanged__ = true, __m1_canBeChanged__ = true, __m2_canBeChanged__ = true,
  __m3_canBeChanged__ = true, __pi2_canBeChanged__ = true, __oxmax_canBeChanged__ = true, __id_canBeChanged__ = true,
  __scale_canBeChanged__ = true, __show_canBeChanged__ = true, __c2_canBeChanged__ = true, __fn_canBeChanged__ = true;
}
