/*
 * An Android activity on the B4A runtime that runs a picture tile puzzle. The lifecycle code
 * builds one process-wide BA and waits for the first real layout, then raises events such as
 * activity_create, activity_resume and activity_keypress, which reach the underscore-prefixed
 * static handlers. Those handlers share static fields and read views through mostCurrent. _backb
 * records the screen on show and steers the back key and menu taps. The player picks a pack, then
 * a picture, then a grid size. _setgame33/43/55 cut the picture into numbered PNG tiles and deal
 * them shuffled, touch handlers swap tiles, and the check routines call _solved, which unlocks the
 * next picture in level.txt.
 */
package dk.ixvevio.megapuzzleadult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.airpush.bundlenew.BannerActivity;
import com.airpush.bundlenew.BundleSmartwallActivity;
import com.giuseppe.salvi.icos.library.imageanimator.ICOSImageAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it and onPause clears it.
	 * Every static handler below reaches its views through this field, so those handlers depend on
	 * it being non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width. onCreate resets it, so each new
	 * instance polls again before its views are built.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process-level globals of this class and of
     * httputils2service are set up only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance of this activity. All events are raised through it,
	 * and it is created only on the first onCreate.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later non-first onCreate
     * finishes that instance, so at most one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means not yet checked;
     * the first key event fills it so the lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static String _brik = "";
public static String _curpicname = "";
/**
 * Counter that names tile files while a picture is sliced. It runs 0, 1, 2 … row by row, so the
 * tile at column x and row y of a 3-column grid is saved as (y*3+x).png.
 */
public static int _briknummer = 0;
/**
 * Tile width in pixels while slicing. It is reset to 0 after dealing and again by _time_tick.
 */
public static int _b = 0;
public static int _b1 = 0;
public static int _b2 = 0;
/**
 * Move count for the current game. Each setgame routine zeroes it, _checkve and _chkve2 raise it,
 * and _solved shows it.
 */
public static int _moves = 0;
/**
 * Highest unlocked picture index. activity_create reads it from the fourth line of level.txt and
 * _solved raises it; _btnnext never lets _curlev pass it.
 */
public static int _level = 0;
/**
 * Index into _piclist of the picture or pack entry on show. The swipe handlers wrap it at both
 * ends, while the buttons clamp it.
 */
public static int _curlev = 0;
public static int[][] _mc = null;
/**
 * Flat tile array indexed from 0. The 3x3 and 4x3 deal loops write it, and _checkve, _checke and
 * _chkmedium read it.
 */
public static String[] _plads = null;
/**
 * Grid of tile numbers as strings, indexed [column][row] from 1. The touch handlers swap entries
 * and _chkve2 compares them with the expected row-by-row numbers.
 */
public static String[][] _plads2 = null;
public static String _bri1 = "";
public static String _bri2 = "";
public static String _playpic = "";
/**
 * Difficulty of the last game started: VeryEasy, Easy or Medium. _btnsolvednext uses it to start
 * the next picture at the same size.
 */
public static String _gametype = "";
/**
 * Title text built from the picture file name, shown with the move count in the activity title.
 */
public static String _jm = "";
/**
 * Screen-state string: pakke, menu, level, game, solved or more. The back key, menu taps and
 * _setmenu all branch on it.
 */
public static String _backb = "";
/**
 * Full screen width and height in pixels, taken as 100 percent in activity_create.
 */
public static int _scrx = 0;
public static int _scry = 0;
/**
 * Counts solved puzzles between full-screen bundle displays. _solvedads resets it to 0.
 */
public static int _adcount = 0;
/**
 * Grid cell, 1-based, under the finger at touch-down. _pxe and _pye hold the cell at release, and
 * _xgl and _ygl the dragged view's start position, restored after a swap.
 */
public static int _px = 0;
public static int _pxt = 0;
public static int _py = 0;
public static int _pyt = 0;
public static int _pxe = 0;
public static int _pye = 0;
public static int _xgl = 0;
public static int _ygl = 0;
public static int _xny = 0;
public static int _yny = 0;
/**
 * Columns, rows and total tiles of the running game. The setgame routines set them, and _chkve2
 * loops over them.
 */
public static int _rigx = 0;
public static int _rigy = 0;
public static int _riga = 0;
public static int _top = 0;
/**
 * Touch-down point on the menu panel. At release it tells a tap from a swipe and gives the swipe
 * direction.
 */
public static float _startx = 0.0F;
public static float _starty = 0.0F;
public static String _butik = "";
public static String _apps = "";
public static String _appnavn = "";
public static String _lnk = "";
public static String _isf = "";
public static int _mbitcount = 0;
public static String _menumode = "";
public static String _vers = "";
/**
 * Index into the parallel pack lists of the pack on show in pakke mode.
 */
public static int _pakkenr = 0;
public Common __c = null;
public BundleSmartwallActivity _smartwall = null;
public BannerActivity _banner = null;
public Timer _timer1 = null;
public ImageViewWrapper _imageview1 = null;
public CanvasWrapper _cvsimage = null;
public CanvasWrapper.BitmapWrapper _bitmap1 = null;
public CanvasWrapper.BitmapWrapper _bitmap2 = null;
public CanvasWrapper.BitmapWrapper _bitmap3 = null;
public ImageViewWrapper _bit1 = null;
public ImageViewWrapper _bit2 = null;
public ImageViewWrapper _bit3 = null;
public ImageViewWrapper _bit4 = null;
public ImageViewWrapper _bit5 = null;
public ImageViewWrapper _bit6 = null;
public ImageViewWrapper _bit7 = null;
public ImageViewWrapper _bit8 = null;
public ImageViewWrapper _bit9 = null;
public ImageViewWrapper _bit10 = null;
public ImageViewWrapper _bit11 = null;
public ImageViewWrapper _bit12 = null;
public ImageViewWrapper _bit13 = null;
public ImageViewWrapper _bit14 = null;
public ImageViewWrapper _bit15 = null;
public ImageViewWrapper _bit16 = null;
public ImageViewWrapper _bit17 = null;
public ImageViewWrapper _bit18 = null;
public ImageViewWrapper _bit19 = null;
public ImageViewWrapper _bit20 = null;
public ImageViewWrapper _bit21 = null;
public ImageViewWrapper _bit22 = null;
public ImageViewWrapper _bit23 = null;
public ImageViewWrapper _bit24 = null;
public ImageViewWrapper _bit25 = null;
/**
 * Built as an empty array in _globals, then replaced in activity_create by the 25 _bit views in
 * order.
 */
public ImageViewWrapper[] _bitm = null;
public CanvasWrapper.RectWrapper _rectsrc = null;
public CanvasWrapper.RectWrapper _rectdest = null;
public ButtonWrapper _btnmenumedium = null;
public ImageViewWrapper _imgm1 = null;
public ImageViewWrapper _imgm2 = null;
public ImageViewWrapper _imgm3 = null;
public ImageViewWrapper _imgm4 = null;
public ImageViewWrapper _imgm5 = null;
public ImageViewWrapper _imgm6 = null;
public ImageViewWrapper _imgm7 = null;
public ImageViewWrapper _imgm8 = null;
public ImageViewWrapper _imgm9 = null;
public ImageViewWrapper _imgm10 = null;
public ImageViewWrapper _imgm11 = null;
public ImageViewWrapper _imgm12 = null;
public ImageViewWrapper _imgm13 = null;
public ImageViewWrapper _imgm14 = null;
public ImageViewWrapper _imgm15 = null;
public ImageViewWrapper _imgm16 = null;
public ImageViewWrapper _imgm17 = null;
public ImageViewWrapper _imgm18 = null;
public ImageViewWrapper _imgm19 = null;
public ImageViewWrapper _imgm20 = null;
public ImageViewWrapper _imgm21 = null;
public ImageViewWrapper _imgm22 = null;
public ImageViewWrapper _imgm23 = null;
public ImageViewWrapper _imgm24 = null;
public ImageViewWrapper _imgm25 = null;
/**
 * 6x6 array used from index 1, holding the 5x5 medium grid by [column][row]. Index 0 is never
 * assigned from the layout.
 */
public ImageViewWrapper[][] _imgm = null;
public PanelWrapper _pnlgamemedium = null;
public PanelWrapper _pnlmenu = null;
public List _xm = null;
public List _ym = null;
public ImageViewWrapper _bpng1 = null;
public ImageViewWrapper _bpng2 = null;
public Timer _time = null;
public LabelWrapper _label1 = null;
public LabelWrapper _fr21 = null;
public LabelWrapper _fr1 = null;
public LabelWrapper _fr2 = null;
public LabelWrapper _fr3 = null;
public LabelWrapper _fr4 = null;
public LabelWrapper _fr5 = null;
public LabelWrapper _fr6 = null;
public LabelWrapper _fr7 = null;
public LabelWrapper _fr8 = null;
public LabelWrapper _fr9 = null;
public LabelWrapper _fr10 = null;
public LabelWrapper _fr11 = null;
public LabelWrapper _fr12 = null;
public LabelWrapper _fr13 = null;
public LabelWrapper _fr14 = null;
public LabelWrapper _fr15 = null;
public LabelWrapper _fr16 = null;
public LabelWrapper _fr17 = null;
public LabelWrapper _fr18 = null;
public LabelWrapper _fr19 = null;
public LabelWrapper _fr20 = null;
public LabelWrapper _fr22 = null;
public LabelWrapper _fr23 = null;
public LabelWrapper _fr24 = null;
public LabelWrapper _fr25 = null;
public LabelWrapper[] _frm = null;
/**
 * Lines of level.txt in internal storage. Entry 3 holds the unlocked level, and _solved rewrites
 * it.
 */
public List _levelstr = null;
/**
 * Holds picture file names of the selected pack. _check_pakker and _nyopsat2 reuse it for pack
 * base names until _pakkeselect loads a pack list.
 */
public List _piclist = null;
public Phone.PhoneIntents _p = null;
public ButtonWrapper _btnnext = null;
public ButtonWrapper _btnprev = null;
public ButtonWrapper _btnsolvedback = null;
public ButtonWrapper _btnsolvednext = null;
public LabelWrapper _lbltotalmoves = null;
public PanelWrapper _pnlsolved = null;
public LabelWrapper _frve1 = null;
public LabelWrapper _frve2 = null;
public LabelWrapper _frve3 = null;
public LabelWrapper _frve4 = null;
public LabelWrapper _frve5 = null;
public LabelWrapper _frve6 = null;
public LabelWrapper _frve7 = null;
public LabelWrapper _frve8 = null;
public LabelWrapper _frve9 = null;
public ImageViewWrapper _imgve1 = null;
public ImageViewWrapper _imgve2 = null;
public ImageViewWrapper _imgve3 = null;
public ImageViewWrapper _imgve4 = null;
public ImageViewWrapper _imgve5 = null;
public ImageViewWrapper _imgve6 = null;
public ImageViewWrapper _imgve7 = null;
public ImageViewWrapper _imgve8 = null;
public ImageViewWrapper _imgve9 = null;
/**
 * 4x4 array used from index 1, holding the 3x3 grid by [column][row].
 */
public ImageViewWrapper[][] _imgve = null;
public LabelWrapper[] _frve = null;
public PanelWrapper _pnlvegame = null;
public ButtonWrapper _btnmenuve = null;
public LabelWrapper _lblvemoves = null;
public ImageViewWrapper _imge1 = null;
public ImageViewWrapper _imge2 = null;
public ImageViewWrapper _imge3 = null;
public ImageViewWrapper _imge4 = null;
public ImageViewWrapper _imge5 = null;
public ImageViewWrapper _imge6 = null;
public ImageViewWrapper _imge7 = null;
public ImageViewWrapper _imge8 = null;
public ImageViewWrapper _imge9 = null;
public ImageViewWrapper _imge10 = null;
public ImageViewWrapper _imge11 = null;
public ImageViewWrapper _imge12 = null;
/**
 * 5x5 array used from index 1, holding the 4-column by 3-row grid by [column][row].
 */
public ImageViewWrapper[][] _imge = null;
public LabelWrapper _lblemoves = null;
public PanelWrapper _pnlgamee = null;
public LabelWrapper _fre1 = null;
public LabelWrapper _fre2 = null;
public LabelWrapper _fre3 = null;
public LabelWrapper _fre4 = null;
public LabelWrapper _fre5 = null;
public LabelWrapper _fre6 = null;
public LabelWrapper _fre7 = null;
public LabelWrapper _fre8 = null;
public LabelWrapper _fre9 = null;
public LabelWrapper _fre10 = null;
public LabelWrapper _fre11 = null;
public LabelWrapper _fre12 = null;
public LabelWrapper[] _fre = null;
public ButtonWrapper _btnmenue = null;
public PanelWrapper _pnlad = null;
public ButtonWrapper _btnhelp = null;
public PanelWrapper _pnllevel = null;
public PanelWrapper _pnlplay = null;
public LabelWrapper _lblmainhelp = null;
public PanelWrapper _pnlleft = null;
public PanelWrapper _pnlright = null;
public PanelWrapper _pnlddve = null;
public PanelWrapper _pbldde = null;
public PanelWrapper _pnlddm = null;
public PanelWrapper _pnlbanner = null;
public ButtonWrapper _btndonate = null;
public LabelWrapper _label3 = null;
public ImageViewWrapper _imgmore1 = null;
public ImageViewWrapper _imgmore2 = null;
public ImageViewWrapper _imgmore3 = null;
public PanelWrapper _pnlmore = null;
public ICOSImageAnimator _ica = null;
public CanvasWrapper.BitmapWrapper _mbit = null;
public CanvasWrapper.BitmapWrapper _mbitp = null;
public CanvasWrapper.BitmapWrapper _mbitn = null;
public ImageViewWrapper _imv = null;
/**
 * Parallel lists indexed by _pakkenr: display names, installed status ("Installed" or "na"), file
 * base names, porien entries and availability text. They are read from the MegAdult folder on
 * external storage.
 */
public List _pakkernavn = null;
public List _pakkerstatus = null;
public List _pakkerfil = null;
public List _pakkerori = null;
public List _pakkeravail = null;
/**
 * Store link list. activity_create loads markednames.txt, and _pakkeselect replaces it with the
 * list for the store code in _butik.
 */
public List _markednavn = null;
public Phone _pori = null;
public Phone.PhoneWakeState _awake = null;
public LabelWrapper _lblactioninfo = null;
public LabelWrapper _lblactioninfo2 = null;
public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // processBA is created here only on the first start. Later starts reuse it and finish a
        // paused leftover instance, so only one activity holds the views.
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "dk.ixvevio.megapuzzleadult",
                    "dk.ixvevio.megapuzzleadult.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Both window features must be set before setContentView below, which is when Android
        // fixes the window decoration.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the old activity BA link. afterFirstLayout installs a new one once this instance
        // has built its views.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Views cannot be built yet because the layout has no size. WaitForLayout polls every 5
        // ms, and activity_create, which computes percent-of-screen sizes, runs only after a real
        // width exists.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited. In that case this stale
        // one builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dk.ixvevio.megapuzzleadult",
                "dk.ixvevio.megapuzzleadult.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views that the layout load is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runtime only. It raises the SHELL and CREATE events and rewires _activity
        // before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "dk.ixvevio.megapuzzleadult.main", processBA,
                    activityBA, _activity, Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals run first, then _globals replaces every view field with a
        // fresh wrapper, then activity_create loads Main.bal into those fields and fills the grid
        // arrays.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has seen true, so later creations get false.
        isFirst = false;
        // activity_create can lead to another instance becoming current. If so, resume is not
        // raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is only available from API 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Called through reflection; any exception is printed and ignored.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on first use. activity_create adds the Instructions and More items here before
        // the options menu is built.
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // With no items added, false is returned and no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null)
                menuItem.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (item.addToBar) {
                        // Items flagged for the bar are shown as actions when there is room. This
                        // also goes through reflection, and exceptions are only printed.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click raises eventName plus "_click" in lower case. For example, item event
            // "help" reaches _help_click and "more" reaches _more_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists, so the lookup cost is all that happens otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Class used as the event target for callers such as httpjob, whose completion reaches
     * _jobdone here.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Looked up once, on the first key press, then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // on API 18+ the back key is handled after the current event
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The back key is posted to run after the current event and is consumed at once.
                // The handler's answer then decides in runDirectly whether the activity finishes.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the handler at once. _activity_keypress returns false for any
            // non-back key, so those fall through to the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, as does true.
            if (result == null || result)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only stores the new intent; no event is raised for it.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first layout there is no _activity and nothing to report.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With no current instance, isAnyActivityVisible returns false until the next resume.
        mostCurrent = null;
        // A pause that is not a finish leaves this instance to be closed by the next onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post ResumeMessage, which checks again that this
        // instance is still current.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA, which forwards them to any library object waiting for them.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static void initializeGlobals() {
        // Raises "globals", which runs _globals through the event table loaded in onCreate.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Takes the wake lock with false as the bright-screen flag. It is released when the user confirms
// exit from the pack screen.
Phone.PhoneWakeState.KeepAlive(processBA,false);
// Store code. _pakkeselect picks a link list by it, the first-start report sends it, and one
// specific value skips the menu items and the animator setup below.
_butik = "AAM";
_appnavn = "maxpuzadult";
_vers = "100";
// Replaces the placeholder wrappers made in _globals with the views from Main.bal, so it must come
// before any view use below.
mostCurrent._activity.LoadLayout("Main.bal",mostCurrent.activityBA);
mostCurrent._piclist.Initialize();
mostCurrent._pakkernavn.Initialize();
mostCurrent._pakkerstatus.Initialize();
mostCurrent._pakkerfil.Initialize();
mostCurrent._markednavn = File.ReadList(File.getDirAssets(),"markednames.txt");
mostCurrent._bpng1.Initialize(mostCurrent.activityBA,"bnp");
mostCurrent._bpng2.Initialize(mostCurrent.activityBA,"bnp");
// 500 ms timer raising Time_Tick. The check routines enable it after a move, and the tick disables
// it again and resets _b.
mostCurrent._time.Initialize(processBA,"Time",500);
// Screen size in pixels, kept for the 3x3 touch handler.
_scrx = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_scry = Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
// Starts on the pack carousel with the first pack shown.
_menumode = "pakke";
mostCurrent._pnlleft.setVisible(true);
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnlright.setVisible(true);
mostCurrent._pnllevel.setVisible(false);
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlvegame.setVisible(false);
mostCurrent._pnlgamee.setVisible(false);
mostCurrent._pnlgamemedium.setVisible(false);
mostCurrent._pnlmore.setVisible(false);
mostCurrent._ica.Initialize(mostCurrent.activityBA,"Ica");
_backb = "pakke";
_pakkenr = 0;
// first start: report the install, write the version file and show the help text
if (File.Exists(File.getDirRootExternal(),"MegAdult/version.txt")==false) { 
// Report URL carrying the app name and store code. The posted job ends in _jobdone, which only
// releases it.
_lnk = "http://puzzles.example/mydata.php?tag="+_appnavn+"&value="+_butik;
httpjob _job1 = new httpjob();
_job1._initialize(processBA,"job1",main.getObject());
_job1._poststring(_lnk,_lnk);
// The folder must exist before version.txt is written into it.
if (File.Exists(File.getDirRootExternal(),"MegAdult")==false) { 
File.MakeDir(File.getDirRootExternal(),"MegAdult");
 };
// Writing version.txt means this first-start block, including the report and the help dialog, runs
// once per storage.
File.WriteString(File.getDirRootExternal(),"MegAdult/version.txt",_vers);
Common.Msgbox(File.ReadString(File.getDirAssets(),"help.txt"),"Instructions",mostCurrent.activityBA);
 };
// This value does not last: _setads at the end calls _solvedads, which sets the counter back to 0.
_adcount = 2;
// The designer views are numbered row by row, and the arrays are indexed [column][row]. For
// example, _imgve4 is column 1, row 2.
mostCurrent._imgve[1][1] = mostCurrent._imgve1;
mostCurrent._imgve[2][1] = mostCurrent._imgve2;
mostCurrent._imgve[3][1] = mostCurrent._imgve3;
mostCurrent._imgve[1][2] = mostCurrent._imgve4;
mostCurrent._imgve[2][2] = mostCurrent._imgve5;
mostCurrent._imgve[3][2] = mostCurrent._imgve6;
mostCurrent._imgve[1][3] = mostCurrent._imgve7;
mostCurrent._imgve[2][3] = mostCurrent._imgve8;
mostCurrent._imgve[3][3] = mostCurrent._imgve9;
// Replaces the empty array made in _globals with the nine labels in order.
mostCurrent._frve = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._frve1,mostCurrent._frve2,mostCurrent._frve3,mostCurrent._frve4,mostCurrent._frve5,mostCurrent._frve6,mostCurrent._frve7,mostCurrent._frve8,mostCurrent._frve9};
mostCurrent._imge[1][1] = mostCurrent._imge1;
mostCurrent._imge[2][1] = mostCurrent._imge2;
mostCurrent._imge[3][1] = mostCurrent._imge3;
mostCurrent._imge[4][1] = mostCurrent._imge4;
mostCurrent._imge[1][2] = mostCurrent._imge5;
mostCurrent._imge[2][2] = mostCurrent._imge6;
mostCurrent._imge[3][2] = mostCurrent._imge7;
mostCurrent._imge[4][2] = mostCurrent._imge8;
mostCurrent._imge[1][3] = mostCurrent._imge9;
mostCurrent._imge[2][3] = mostCurrent._imge10;
mostCurrent._imge[3][3] = mostCurrent._imge11;
mostCurrent._imge[4][3] = mostCurrent._imge12;
mostCurrent._fre = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._fre1,mostCurrent._fre2,mostCurrent._fre3,mostCurrent._fre4,mostCurrent._fre5,mostCurrent._fre6,mostCurrent._fre7,mostCurrent._fre8,mostCurrent._fre9,mostCurrent._fre10,mostCurrent._fre11,mostCurrent._fre12};
mostCurrent._imgm[1][1] = mostCurrent._imgm1;
mostCurrent._imgm[2][1] = mostCurrent._imgm2;
mostCurrent._imgm[3][1] = mostCurrent._imgm3;
mostCurrent._imgm[4][1] = mostCurrent._imgm4;
mostCurrent._imgm[5][1] = mostCurrent._imgm5;
mostCurrent._imgm[1][2] = mostCurrent._imgm6;
mostCurrent._imgm[2][2] = mostCurrent._imgm7;
mostCurrent._imgm[3][2] = mostCurrent._imgm8;
mostCurrent._imgm[4][2] = mostCurrent._imgm9;
mostCurrent._imgm[5][2] = mostCurrent._imgm10;
mostCurrent._imgm[1][3] = mostCurrent._imgm11;
mostCurrent._imgm[2][3] = mostCurrent._imgm12;
mostCurrent._imgm[3][3] = mostCurrent._imgm13;
mostCurrent._imgm[4][3] = mostCurrent._imgm14;
mostCurrent._imgm[5][3] = mostCurrent._imgm15;
mostCurrent._imgm[1][4] = mostCurrent._imgm16;
mostCurrent._imgm[2][4] = mostCurrent._imgm17;
mostCurrent._imgm[3][4] = mostCurrent._imgm18;
mostCurrent._imgm[4][4] = mostCurrent._imgm19;
mostCurrent._imgm[5][4] = mostCurrent._imgm20;
mostCurrent._imgm[1][5] = mostCurrent._imgm21;
mostCurrent._imgm[2][5] = mostCurrent._imgm22;
mostCurrent._imgm[3][5] = mostCurrent._imgm23;
mostCurrent._imgm[4][5] = mostCurrent._imgm24;
mostCurrent._imgm[5][5] = mostCurrent._imgm25;
mostCurrent._frm = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._fr1,mostCurrent._fr2,mostCurrent._fr3,mostCurrent._fr4,mostCurrent._fr5,mostCurrent._fr6,mostCurrent._fr7,mostCurrent._fr8,mostCurrent._fr9,mostCurrent._fr10,mostCurrent._fr11,mostCurrent._fr12,mostCurrent._fr13,mostCurrent._fr14,mostCurrent._fr15,mostCurrent._fr16,mostCurrent._fr17,mostCurrent._fr18,mostCurrent._fr19,mostCurrent._fr20,mostCurrent._fr21,mostCurrent._fr22,mostCurrent._fr23,mostCurrent._fr24,mostCurrent._fr25};
mostCurrent._bitm = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._bit1,mostCurrent._bit2,mostCurrent._bit3,mostCurrent._bit4,mostCurrent._bit5,mostCurrent._bit6,mostCurrent._bit7,mostCurrent._bit8,mostCurrent._bit9,mostCurrent._bit10,mostCurrent._bit11,mostCurrent._bit12,mostCurrent._bit13,mostCurrent._bit14,mostCurrent._bit15,mostCurrent._bit16,mostCurrent._bit17,mostCurrent._bit18,mostCurrent._bit19,mostCurrent._bit20,mostCurrent._bit21,mostCurrent._bit22,mostCurrent._bit23,mostCurrent._bit24,mostCurrent._bit25};
// Seeds progress from the assets only when no level.txt exists, so earlier unlocks survive
// restarts.
if (File.Exists(File.getDirInternal(),"level.txt")==false) { 
File.Copy(File.getDirAssets(),"level.txt",File.getDirInternal(),"level.txt");
 };
mostCurrent._levelstr = File.ReadList(File.getDirInternal(),"level.txt");
// This picture list is replaced when _check_pakker runs below.
mostCurrent._piclist = File.ReadList(File.getDirAssets(),"pmain.txt");
// The fourth line (index 0-based 3) of level.txt in internal storage holds the highest unlocked
// picture index.
_level = (int)(BA.ObjectToNumber(mostCurrent._levelstr.Get(3)));
_curlev = 0;
// 10 s timer raising Timead_Tick, created disabled. Its tick only sets _backb to menu.
mostCurrent._timer1.Initialize(processBA,"Timead",10000);
mostCurrent._timer1.setInterval(10000);
mostCurrent._timer1.setEnabled(false);
// Unless _butik equals the one store code tested here, this adds the two menu items, a hidden
// full-screen image view, and the animator that shows pack covers and pictures.
if ((_butik).equals("Amazon") == false) { 
mostCurrent._activity.AddMenuItem("Instructions","help");
mostCurrent._activity.AddMenuItem("More","more");
mostCurrent._imv.Initialize(mostCurrent.activityBA,"imv");
mostCurrent._activity.AddView(mostCurrent._imv.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._imv.setGravity(Common.Gravity.FILL);
mostCurrent._imv.setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imv.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imv.setVisible(false);
_mbitcount = 1;
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathDown);
mostCurrent._ica.setSetDuration(300);
_playpic = "init.jpg";
// Loads init.jpg sampled to about screen size as the first animator image.
mostCurrent._mbit = Common.LoadBitmapSample(File.getDirAssets(),_playpic,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
int _wi = mostCurrent._mbit.getWidth();
// Clamps the width so the centering below never gets a negative left.
if (_wi>Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_wi = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);};
// center the animator on the menu panel
mostCurrent._pnlmenu.AddView(mostCurrent._ica.getObject(),(int) ((Common.PerXToCurrent(100,mostCurrent.activityBA)-_wi)/(double)2),(int) ((Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._mbit.getHeight())/(double)2),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._ica.GetHorizontalSlide();
mostCurrent._ica.GetVerticalSlide();
 };
// First-start marker flag.
_isf = "y";
// Copies any missing asset files to external storage and draws the first pack cover. The animator
// must already be on the panel.
_check_pakker();
// Shows the in-app bundle at once and leaves _adcount at 0.
_setads();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _answer = "";
// Only the back key is handled. Any other key returns false and gets the default handling.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if ((_backb).equals("game")) { 
// Modal dialog. Its integer answer is compared as a string with DialogResponse.YES.
_answer = BA.NumberToString(Common.Msgbox2("Do you want to exit current game?","","Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA));
if ((_answer).equals(BA.NumberToString(Common.DialogResponse.YES))) { 
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlgamee.setVisible(false);
mostCurrent._pnlvegame.setVisible(false);
mostCurrent._pnlgamemedium.setVisible(false);
mostCurrent._pnlmenu.setVisible(true);
_backb = "menu";
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play with this picture");
mostCurrent._lblactioninfo2.setText("Swipe left or right for more pictures");
_setmenu();
 };
return true;
 }else if ((_backb).equals("solved")) { 
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlgamee.setVisible(false);
mostCurrent._pnlvegame.setVisible(false);
mostCurrent._pnlgamemedium.setVisible(false);
mostCurrent._pnlleft.setVisible(true);
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnlright.setVisible(true);
_backb = "menu";
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play with this picture");
mostCurrent._lblactioninfo2.setText("Swipe left or right for more pictures");
return true;
 }else if ((_backb).equals("menu")) { 
_backb = "pakke";
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play this puzzle pack");
mostCurrent._lblactioninfo2.setText("Swipe left or right for other packs");
_setmenu();
return true;
 }else if ((_backb).equals("pakke")) { 
// On YES the bundle is shown and the wake lock released, then control falls to return false.
// HandleKeyDelayed then finishes the activity. On NO the key is consumed.
_answer = BA.NumberToString(Common.Msgbox2("Do you want to exit game?","","Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA));
if ((_answer).equals(BA.NumberToString(Common.DialogResponse.YES))) { 
mostCurrent._smartwall.callBundleInApp(mostCurrent.activityBA);
Phone.PhoneWakeState.ReleaseKeepAlive();
 }else {
return true;
 };
 }else if ((_backb).equals("level")) { 
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play this puzzle pack");
mostCurrent._lblactioninfo2.setText("Swipe left or right for other packs");
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnllevel.setVisible(false);
_backb = "menu";
_setmenu();
return true;
 }else if ((_backb).equals("more")) { 
mostCurrent._pnlleft.setVisible(true);
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnlright.setVisible(true);
mostCurrent._pnlmore.setVisible(false);
_backb = "menu";
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play this puzzle pack");
mostCurrent._lblactioninfo2.setText("Swipe left or right for other packs");
return true;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Each pack list is reloaded only if its file exists; otherwise the list from the last load stays.
// The status is then rebuilt without a redraw.
if (File.Exists(File.getDirRootExternal(),"MegAdult/navn.txt")) { 
mostCurrent._pakkernavn = File.ReadList(File.getDirRootExternal(),"MegAdult/navn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/filnavn.txt")) { 
mostCurrent._pakkerfil = File.ReadList(File.getDirRootExternal(),"MegAdult/filnavn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/pstatus.txt")) { 
mostCurrent._pakkeravail = File.ReadList(File.getDirRootExternal(),"MegAdult/pstatus.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/porien.txt")) { 
mostCurrent._pakkerori = File.ReadList(File.getDirRootExternal(),"MegAdult/porien.txt");
 };
_chkstatus(false);
return "";
}
public static String  _afterslide() throws Exception{
// The direction comes from how far the menu panel's left edge has moved. On a 720-pixel screen the
// limit is 144, so left = -200 means next and left = 200 means previous.
int _left = mostCurrent._pnlmenu.getLeft();
String _direction = "";
if (_left<0-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_direction = "neste";};
if (_left>Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_direction = "prepi";};
// With neither limit passed, the direction stays empty, switchObjectToInt matches no case and the
// index is unchanged. _setmenu still snaps the panel back to left 0.
switch (BA.switchObjectToInt(_direction,"neste","prepi")) {
case 0: {
_curlev = _curlev+1;
if (_curlev>mostCurrent._piclist.getSize()-1) { 
_curlev = 0;};
 break; }
case 1: {
_curlev = _curlev-1;
if (_curlev<0) { 
_curlev = mostCurrent._piclist.getSize()-1;};
 break; }
}
;
_setmenu();
return "";
}
public static String  _applovine_addisplayed() throws Exception{
return "";
}
public static String  _applovine_adhidden() throws Exception{
return "";
}
public static String  _applovine_failedtoreceivead() throws Exception{
return "";
}
public static String  _aslt(String _tal,int _minpixel) throws Exception{
// _tal is the release x as text and _minpixel the touch-down x. For example, a press at 120 and
// release at 300 steps back; a press at 300 and release at 120 steps forward. Equal values change
// nothing but reload the picture.
if (BA.ObjectToNumber(_tal)>_minpixel) { 
_curlev = _curlev-1;
if (_curlev<0) { 
_curlev = mostCurrent._piclist.getSize()-1;};
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathLeft);
 };
if (BA.ObjectToNumber(_tal)<_minpixel) { 
_curlev = _curlev+1;
if (_curlev>mostCurrent._piclist.getSize()-1) { 
_curlev = 0;};
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathRight);
 };
_playpic = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
// Loads the chosen picture from the MegAdult folder, so it must have been copied there by
// _check_pakker or _nyopsat.
mostCurrent._ica.setSetBitmap(Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic).getObject());
return "";
}
public static String  _btnhelp_click() throws Exception{
mostCurrent._activity.OpenMenu();
return "";
}
public static String  _btnmenue_click() throws Exception{
// The game type is stored so that _btnsolvednext restarts at this size.
_gametype = "Easy";
_backb = "game";
_setgame43();
return "";
}
public static String  _btnmenumedium_click() throws Exception{
_gametype = "Medium";
_backb = "game";
_setgame55();
return "";
}
public static String  _btnmenuve_click() throws Exception{
_gametype = "VeryEasy";
_backb = "game";
_setgame33();
return "";
}
public static String  _btnnext_click() throws Exception{
_curlev = _curlev+1;
// Cannot go past the unlocked level. For example, with _level = 2 and _curlev = 2, the index
// becomes 3, is clamped back to 2 and the lock message is shown.
if (_curlev>_level) { 
_curlev = _level;
Common.Msgbox("Solve puzzle to unlock more pictures","Next picture is locked",mostCurrent.activityBA);
 };
_setmenu();
return "";
}
public static String  _btnprev_click() throws Exception{
_curlev = _curlev-1;
// Clamps at the first picture instead of wrapping, unlike the swipe handlers.
if (_curlev<0) { 
_curlev = 0;};
_setmenu();
return "";
}
public static String  _btnsolvedback_click() throws Exception{
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlmenu.setVisible(true);
_backb = "menu";
mostCurrent._lblactioninfo.setVisible(true);
mostCurrent._lblactioninfo2.setVisible(true);
mostCurrent._lblactioninfo.setText("Tap to play with this picture");
mostCurrent._lblactioninfo2.setText("Swipe left or right for more pictures");
_setmenu();
return "";
}
public static String  _btnsolvednext_click() throws Exception{
// _solved has already moved _curlev forward, so this starts the next picture at the same size.
_playpic = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
_backb = "game";
if ((_gametype).equals("VeryEasy")) { 
_setgame33();};
if ((_gametype).equals("Easy")) { 
_setgame43();};
if ((_gametype).equals("Medium")) { 
_setgame55();};
return "";
}
public static String  _btntest_click() throws Exception{
// Neighbour indices wrap against _level here, not against the list size.
int _prevpic = _curlev-1;
int _nextpic = _curlev+1;
if (_prevpic<0) { 
_prevpic = _level;};
if (_nextpic>_level) { 
_nextpic = 0;};
_playpic = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
BA.ObjectToString(mostCurrent._piclist.Get(_prevpic));
BA.ObjectToString(mostCurrent._piclist.Get(_nextpic));
// Steps back one with wrap to the last list entry and loads that picture from the assets into the
// animator.
_curlev = _curlev-1;
if (_curlev<0) { 
_curlev = mostCurrent._piclist.getSize()-1;};
_playpic = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
mostCurrent._ica.Animate(ICOSImageAnimator.PushRight);
mostCurrent._ica.Animate(ICOSImageAnimator.PushRight);
mostCurrent._ica.setSetDuration(600);
mostCurrent._ica.setSetBitmap(Common.LoadBitmap(File.getDirAssets(),_playpic).getObject());
mostCurrent._ica.setSetBitmap(Common.LoadBitmap(File.getDirAssets(),_playpic).getObject());
return "";
}
/**
 * Seeds the MegAdult folder and level.txt in internal storage from assets, copying only files that
 * are missing. Afterwards it marks installed packs, reloads the four pack lists and redraws the
 * menu.
 */
public static String  _check_pakker() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
int _i1 = 0;
// Each seeding step below copies only when the target is missing, so files already on external
// storage are never overwritten.
if (File.Exists(File.getDirRootExternal(),"MegAdult")==false) { 
File.MakeDir(File.getDirRootExternal(),"MegAdult");
 };
if (File.Exists(File.getDirInternal(),"level.txt")==false) { 
File.Copy(File.getDirAssets(),"level.txt",File.getDirInternal(),"level.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/pmain.txt")==false) { 
File.Copy(File.getDirAssets(),"pmain.txt",File.getDirRootExternal(),"MegAdult/pmain.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/porien.txt")==false) { 
File.Copy(File.getDirAssets(),"porien.txt",File.getDirRootExternal(),"MegAdult/porien.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/navn.txt")==false) { 
File.Copy(File.getDirAssets(),"navn.txt",File.getDirRootExternal(),"MegAdult/navn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/filnavn.txt")==false) { 
File.Copy(File.getDirAssets(),"filnavn.txt",File.getDirRootExternal(),"MegAdult/filnavn.txt");
 };
// pmain.txt lists picture file names. Each one missing from the MegAdult folder is copied from the
// assets.
mostCurrent._piclist = File.ReadList(File.getDirAssets(),"pmain.txt");
_i = 0;
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._piclist.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
if (File.Exists(File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i)))==false) { 
File.Copy(File.getDirAssets(),BA.ObjectToString(mostCurrent._piclist.Get(_i)),File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i)));
 };
 }
};
if (File.Exists(File.getDirRootExternal(),"MegAdult/filnavn.txt")==false) { 
File.Copy(File.getDirAssets(),"filnavn.txt",File.getDirRootExternal(),"MegAdult/filnavn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/pstatus.txt")==false) { 
File.Copy(File.getDirAssets(),"pstatus.txt",File.getDirRootExternal(),"MegAdult/pstatus.txt");
 };
// _li has the pack file base names and _li1 the status lines, matched by index. The loop runs over
// the status list, so filnavn.txt needs at least as many entries.
_li = File.ReadList(File.getDirRootExternal(),"MegAdult/filnavn.txt");
_li1 = File.ReadList(File.getDirRootExternal(),"MegAdult/pstatus.txt");
// a pack counts as installed when its list file exists
{
final int step19 = 1;
final int limit19 = (int) (_li1.getSize()-1);
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19))  ) {
if (File.Exists(File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(_li.Get(_i))+".txt")) { 
// Removing and then inserting at the same index replaces the status in place.
_li1.RemoveAt(_i);
_li1.InsertAt(_i,"Installed");
 };
 }
};
// The status file on external storage now records every installed pack.
File.WriteList(File.getDirRootExternal(),"MegAdult/pstatus.txt",_li1);
// _piclist is reused here for the asset pack base names. Each pack whose status is not "na" gets
// its .ppf cover copied if missing.
mostCurrent._piclist = File.ReadList(File.getDirAssets(),"filnavn.txt");
{
final int step25 = 1;
final int limit25 = (int) (_li1.getSize()-1);
_i1 = (int) (0) ;
for (;(step25 > 0 && _i1 <= limit25) || (step25 < 0 && _i1 >= limit25) ;_i1 = ((int)(0 + _i1 + step25))  ) {
if ((_li1.Get(_i1)).equals("na") == false) { 
if (File.Exists(File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i1))+".ppf")==false) { 
File.Copy(File.getDirAssets(),BA.ObjectToString(mostCurrent._piclist.Get(_i1))+".ppf",File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i1))+".ppf");
 };
 };
 }
};
// Reloads all four parallel lists from external storage. _piclist still holds pack base names
// until a pack is selected.
mostCurrent._pakkernavn = File.ReadList(File.getDirRootExternal(),"MegAdult/navn.txt");
mostCurrent._pakkerfil = File.ReadList(File.getDirRootExternal(),"MegAdult/filnavn.txt");
mostCurrent._pakkeravail = File.ReadList(File.getDirRootExternal(),"MegAdult/pstatus.txt");
mostCurrent._pakkerori = File.ReadList(File.getDirRootExternal(),"MegAdult/porien.txt");
// _backb is "pakke" at start, so this draws the cover of pack _pakkenr.
_setmenu();
return "";
}
public static String  _checke() throws Exception{
int _tal = 0;
int _x = 0;
_tal = 0;
{
final int step3 = 1;
final int limit3 = (int) (11);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3))  ) {
// A tile is in place when the entry at index x holds the text of x. All 12 in place means solved.
// Unlike _checkve, this routine does not count a move.
if ((_plads[_x]).equals(BA.NumberToString(_x))) { 
_tal = _tal+1;};
 }
};
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
if (_tal==12) { 
_solved();};
// Arms the 500 ms timer, whose tick resets _b and disables the timer again.
mostCurrent._time.setEnabled(true);
return "";
}
public static String  _checkinstalls() throws Exception{
if (File.Exists(File.getDirRootExternal(),"MegAdult")==false) { 
File.MakeDir(File.getDirRootExternal(),"MegAdult");
 };
// Seeds any missing list file from the assets, reloads the four lists, then rebuilds the status
// and redraws the menu.
if (File.Exists(File.getDirRootExternal(),"MegAdult/navn.txt")==false) { 
File.Copy(File.getDirAssets(),"navn.txt",File.getDirRootExternal(),"MegAdult/navn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/pstatus.txt")==false) { 
File.Copy(File.getDirAssets(),"pstatus.txt",File.getDirRootExternal(),"MegAdult/pstatus.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/filnavn.txt")==false) { 
File.Copy(File.getDirAssets(),"filnavn.txt",File.getDirRootExternal(),"MegAdult/filnavn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/porien.txt")==false) { 
File.Copy(File.getDirAssets(),"porien.txt",File.getDirRootExternal(),"MegAdult/porien.txt");
 };
mostCurrent._pakkernavn = File.ReadList(File.getDirRootExternal(),"MegAdult/navn.txt");
mostCurrent._pakkerfil = File.ReadList(File.getDirRootExternal(),"MegAdult/filnavn.txt");
mostCurrent._pakkeravail = File.ReadList(File.getDirRootExternal(),"MegAdult/pstatus.txt");
mostCurrent._pakkerori = File.ReadList(File.getDirRootExternal(),"MegAdult/porien.txt");
_chkstatus(true);
return "";
}
public static String  _checkve() throws Exception{
int _tal = 0;
int _x = 0;
_tal = 0;
{
final int step3 = 1;
final int limit3 = (int) (8);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3))  ) {
// Same rule as _checke over indices 0 to 8, but this one also counts a move.
if ((_plads[_x]).equals(BA.NumberToString(_x))) { 
_tal = _tal+1;};
 }
};
_moves = _moves+1;
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
if (_tal==9) { 
_solved();};
mostCurrent._time.setEnabled(true);
return "";
}
public static String  _chkmedium() throws Exception{
int _tal = 0;
int _x = 0;
_tal = 0;
{
final int step4 = 1;
final int limit4 = (int) (24);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
// Same rule over indices 0 to 24; 25 in place means solved. No move is counted here.
if ((_plads[_x]).equals(BA.NumberToString(_x))) { 
_tal = _tal+1;};
 }
};
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
if (_tal==25) { 
_solved();};
mostCurrent._time.setEnabled(true);
return "";
}
public static String  _chkstatus(boolean _update) throws Exception{
int _i = 0;
// The status is rebuilt from scratch, one entry per file base name. For example, names pmain and x
// with only MegAdult/pmain.txt present give Installed and na.
mostCurrent._pakkerstatus.Clear();
{
final int step113 = 1;
final int limit113 = (int) (mostCurrent._pakkerfil.getSize()-1);
_i = (int) (0) ;
for (;(step113 > 0 && _i <= limit113) || (step113 < 0 && _i >= limit113) ;_i = ((int)(0 + _i + step113))  ) {
if (File.Exists(File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._pakkerfil.Get(_i))+".txt")) { 
mostCurrent._pakkerstatus.Add("Installed");
 }else {
mostCurrent._pakkerstatus.Add("na");
 };
 }
};
// The redraw is optional, so resume can refresh the status without reloading the cover.
if (_update) { 
_setmenu();};
return "";
}
public static String  _chkve2() throws Exception{
int _tal = 0;
int _correct = 0;
int _x = 0;
int _y = 0;
// tiles are numbered row by row; count the ones in their home cell
{
final int step7 = 1;
final int limit7 = _rigy;
_y = (int) (1) ;
for (;(step7 > 0 && _y <= limit7) || (step7 < 0 && _y >= limit7) ;_y = ((int)(0 + _y + step7))  ) {
{
final int step8 = 1;
final int limit8 = _rigx;
_x = (int) (1) ;
for (;(step8 > 0 && _x <= limit8) || (step8 < 0 && _x >= limit8) ;_x = ((int)(0 + _x + step8))  ) {
// The expected tile number grows row by row, matching the slicing order. For example, in a 4x3
// grid the cell at column 2, row 3 must hold 9.
if ((_plads2[_x][_y]).equals(BA.NumberToString(_tal))) { 
_correct = _correct+1;};
_tal = _tal+1;
 }
};
 }
};
_moves = _moves+1;
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
// Solved when every one of the _rigx times _rigy cells holds its own number.
if (_correct==_riga) { 
_solved();};
return "";
}
    public static void initializeProcessGlobals() {
        // Runs once per process. Any exception from a globals routine is rethrown unchecked, since
        // this method declares none.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public static String  _globals() throws Exception{
// Every view field gets a fresh wrapper not yet attached to a view. LoadLayout in activity_create
// later binds the real views into these fields.
mostCurrent._smartwall = new BundleSmartwallActivity();
mostCurrent._banner = new BannerActivity();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cvsimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bit1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit14 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit15 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit16 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit17 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit18 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit19 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit20 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit22 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit23 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit24 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bit25 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Zero-length array; activity_create replaces it with the real views.
mostCurrent._bitm = new anywheresoftware.b4a.objects.ImageViewWrapper[0];
{
int d0 = mostCurrent._bitm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitm[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._rectsrc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._rectdest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_brik = "";
_curpicname = "";
_briknummer = 0;
_b = 0;
_b1 = 0;
_b2 = 0;
_moves = 0;
_level = 0;
_curlev = 0;
mostCurrent._btnmenumedium = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgm1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm14 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm15 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm16 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm17 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm18 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm19 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm20 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm22 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm23 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm24 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgm25 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Six by six so that indexes 1 to 5 work. The inner loop fills every slot with a placeholder until
// activity_create assigns the real views.
mostCurrent._imgm = new anywheresoftware.b4a.objects.ImageViewWrapper[6][];
{
int d0 = mostCurrent._imgm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgm[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[6];
for (int i1 = 0;i1 < 6;i1++) {
mostCurrent._imgm[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
};
mostCurrent._pnlgamemedium = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xm = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ym = new anywheresoftware.b4a.objects.collections.List();
// 15x15 int table created here; it is not read by the code shown in this class.
_mc = new int[15][];
{
int d0 = _mc.length;
for (int i0 = 0;i0 < d0;i0++) {
_mc[i0] = new int[15];
}
}
;
mostCurrent._bpng1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bpng2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._time = new anywheresoftware.b4a.objects.Timer();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Both tile arrays are filled with empty strings, so every unset cell compares as "" instead of
// null.
_plads = new String[25];
Arrays.fill(_plads,"");
_plads2 = new String[25][];
{
int d0 = _plads2.length;
for (int i0 = 0;i0 < d0;i0++) {
_plads2[i0] = new String[25];
Arrays.fill(_plads2[i0],"");
}
}
;
_bri1 = "";
_bri2 = "";
_playpic = "";
_gametype = "";
mostCurrent._fr21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr25 = new anywheresoftware.b4a.objects.LabelWrapper();
// Empty until activity_create builds the 25-label array.
mostCurrent._frm = new anywheresoftware.b4a.objects.LabelWrapper[0];
{
int d0 = mostCurrent._frm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._frm[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._levelstr = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._piclist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnprev = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsolvedback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsolvednext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltotalmoves = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlsolved = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._frve1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frve9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgve1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgve9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Four by four so that indexes 1 to 3 work for the 3x3 grid.
mostCurrent._imgve = new anywheresoftware.b4a.objects.ImageViewWrapper[4][];
{
int d0 = mostCurrent._imgve.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgve[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[4];
for (int i1 = 0;i1 < 4;i1++) {
mostCurrent._imgve[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
};
// Empty until activity_create builds the nine-label array.
mostCurrent._frve = new anywheresoftware.b4a.objects.LabelWrapper[0];
{
int d0 = mostCurrent._frve.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._frve[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pnlvegame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnmenuve = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblvemoves = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imge1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imge12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Five by five so that columns 1 to 4 and rows 1 to 3 work for the 4x3 grid.
mostCurrent._imge = new anywheresoftware.b4a.objects.ImageViewWrapper[5][];
{
int d0 = mostCurrent._imge.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imge[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper[5];
for (int i1 = 0;i1 < 5;i1++) {
mostCurrent._imge[i0][i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
};
mostCurrent._lblemoves = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgamee = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fre1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fre12 = new anywheresoftware.b4a.objects.LabelWrapper();
// Empty until activity_create builds the twelve-label array.
mostCurrent._fre = new anywheresoftware.b4a.objects.LabelWrapper[0];
{
int d0 = mostCurrent._fre.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fre[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnmenue = new anywheresoftware.b4a.objects.ButtonWrapper();
_jm = "";
_backb = "";
_scrx = 0;
_scry = 0;
_adcount = 0;
_px = 0;
_pxt = 0;
_py = 0;
_pyt = 0;
_pxe = 0;
_pye = 0;
_xgl = 0;
_ygl = 0;
_xny = 0;
_yny = 0;
_rigx = 0;
_rigy = 0;
_riga = 0;
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnllevel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplay = new anywheresoftware.b4a.objects.PanelWrapper();
_top = 0;
mostCurrent._lblmainhelp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlright = new anywheresoftware.b4a.objects.PanelWrapper();
_startx = 0f;
_starty = 0f;
mostCurrent._pnlddve = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbldde = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlddm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbanner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndonate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_butik = "";
_apps = "";
mostCurrent._imgmore1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmore2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmore3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
_appnavn = "";
_lnk = "";
_isf = "";
mostCurrent._ica = new ICOSImageAnimator();
mostCurrent._mbit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._mbitp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._mbitn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_mbitcount = 0;
_menumode = "";
_vers = "";
_pakkenr = 0;
mostCurrent._pakkernavn = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pakkerstatus = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pakkerfil = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pakkerori = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pakkeravail = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._markednavn = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pori = new anywheresoftware.b4a.phone.Phone();
mostCurrent._awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._lblactioninfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblactioninfo2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Reached from the Instructions menu item, whose event name is help.
Common.Msgbox(File.ReadString(File.getDirAssets(),"help.txt"),"Instructions",mostCurrent.activityBA);
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// The first-start report needs no response; the job is only released.
_job._release();
return "";
}
public static String  _more_click() throws Exception{
// Hides the game and menu panels and shows the more panel. The back key returns from it because
// _backb is set to more.
mostCurrent._pnllevel.setVisible(false);
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlvegame.setVisible(false);
mostCurrent._pnlleft.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
mostCurrent._pnlright.setVisible(false);
mostCurrent._pnlmore.setVisible(true);
_backb = "more";
return "";
}
public static String  _nyopsat() throws Exception{
int _i = 0;
if (File.Exists(File.getDirRootExternal(),"MegAdult")==false) { 
File.MakeDir(File.getDirRootExternal(),"MegAdult");
 };
// Unlike _check_pakker, this copies without checking, so level.txt goes back to the asset content
// and progress is reset. The listed files and pictures are overwritten.
File.Copy(File.getDirAssets(),"level.txt",File.getDirInternal(),"level.txt");
File.Copy(File.getDirAssets(),"pmain.txt",File.getDirRootExternal(),"MegAdult/pmain.txt");
File.Copy(File.getDirAssets(),"porien.txt",File.getDirRootExternal(),"MegAdult/porien.txt");
mostCurrent._piclist = File.ReadList(File.getDirAssets(),"pmain.txt");
{
final int step122 = 1;
final int limit122 = (int) (mostCurrent._piclist.getSize()-1);
_i = (int) (0) ;
for (;(step122 > 0 && _i <= limit122) || (step122 < 0 && _i >= limit122) ;_i = ((int)(0 + _i + step122))  ) {
File.Copy(File.getDirAssets(),BA.ObjectToString(mostCurrent._piclist.Get(_i)),File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i)));
 }
};
_check_pakker();
return "";
}
public static String  _nyopsat2() throws Exception{
int _i = 0;
// Overwrites the .ppf cover of every asset pack entry that is not "na".
mostCurrent._piclist = File.ReadList(File.getDirAssets(),"filnavn.txt");
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._piclist.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if ((mostCurrent._piclist.Get(_i)).equals("na") == false) { 
File.Copy(File.getDirAssets(),BA.ObjectToString(mostCurrent._piclist.Get(_i))+".ppf",File.getDirRootExternal(),"MegAdult/"+BA.ObjectToString(mostCurrent._piclist.Get(_i))+".ppf");
 };
 }
};
return "";
}
public static String  _pakkeselect() throws Exception{
String _answer = "";
String _packfile = "";
// Branches on the installed status of the pack on show. Any status other than na or Installed does
// nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pakkerstatus.Get(_pakkenr)),"na","Installed")) {
case 0: {
// Offers the pack only when its availability text is exactly this phrase.
if ((mostCurrent._pakkeravail.Get(_pakkenr)).equals("Get from marked")) { 
_answer = BA.NumberToString(Common.Msgbox2("The PuzzlePack, '"+BA.ObjectToString(mostCurrent._pakkernavn.Get(_pakkenr))+"' is not installed. Get it from Marked, for FREE?","","Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA));
if ((_answer).equals(BA.NumberToString(Common.DialogResponse.YES))) { 
Common.ToastMessageShow("Getting from marked",false);
_lnk = "";
mostCurrent._p = new Phone.PhoneIntents();
// each store has its own list of pack links
switch (BA.switchObjectToInt(_butik,"Mikandi","AAM","A4P")) {
case 0: {
mostCurrent._markednavn = File.ReadList(File.getDirAssets(),"plinkmikandi.txt");
_lnk = BA.ObjectToString(mostCurrent._markednavn.Get(_pakkenr));
 break; }
case 1: {
mostCurrent._markednavn = File.ReadList(File.getDirAssets(),"plinkaam.txt");
_lnk = BA.ObjectToString(mostCurrent._markednavn.Get(_pakkenr));
 break; }
case 2: {
mostCurrent._markednavn = File.ReadList(File.getDirAssets(),"plinka4p.txt");
_lnk = BA.ObjectToString(mostCurrent._markednavn.Get(_pakkenr));
 break; }
}
;
// A link entry of "na" means no link for this store; a message is shown instead of opening a
// browser.
if ((mostCurrent._markednavn.Get(_pakkenr)).equals("na") == false) { 
Common.StartActivity(mostCurrent.activityBA,Phone.PhoneIntents.OpenBrowser(_lnk));
 }else {
Common.Msgbox(BA.ObjectToString(mostCurrent._pakkernavn.Get(_pakkenr))+" is not yet available for Megapuzzle at "+_butik+". Please check again later.","Sorry",mostCurrent.activityBA);
 };
 };
 };
 break; }
case 1: {
// The pack list file is the base name with spaces turned into underscores. For example, "Pack one"
// reads MegAdult/Pack_one.txt, whose lines become the picture names.
_packfile = "MegAdult/"+BA.ObjectToString(mostCurrent._pakkerfil.Get(_pakkenr)).replace(" ","_")+".txt";
mostCurrent._piclist = File.ReadList(File.getDirRootExternal(),_packfile);
_backb = "menu";
mostCurrent._lblactioninfo.setText("Tap to play with this picture");
mostCurrent._lblactioninfo2.setText("Swipe left or right for more pictures");
// Enters picture mode at the first picture of the pack.
_curlev = 0;
_setmenu();
 break; }
}
;
return "";
}
public static String  _pbldde_touch(int _action,float _x,float _y) throws Exception{
String _tile = "";
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_MOVE,ActivityWrapper.ACTION_UP)) {
case 0: {
// find the 4x3 grid cell that was touched
_pxt = (int) (_x);
if (_pxt<Common.PerXToCurrent((float) (25),mostCurrent.activityBA)) { 
_px = 1;};
if (_pxt>Common.PerXToCurrent((float) (25),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_px = 2;};
if (_pxt>Common.PerXToCurrent((float) (50),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (75),mostCurrent.activityBA)) { 
_px = 3;};
if (_pxt>Common.PerXToCurrent((float) (75),mostCurrent.activityBA)) { 
_px = 4;};
if (_y<Common.PerYToCurrent((float) (33),mostCurrent.activityBA)) { 
_py = 1;};
if (_y>Common.PerYToCurrent((float) (33),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_py = 2;};
if (_y>Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_py = 3;};
_xgl = mostCurrent._imge[_px][_py].getLeft();
_ygl = mostCurrent._imge[_px][_py].getTop();
// Brought to the front so the dragged tile draws above its neighbours.
mostCurrent._imge[_px][_py].BringToFront();
 break; }
case 1: {
// While dragging, the view's top-left sits 16 percent of width left of the finger and 12.5 percent
// of height above it.
mostCurrent._imge[_px][_py].setLeft((int) (_x-Common.PerXToCurrent((float) (16),mostCurrent.activityBA)));
mostCurrent._imge[_px][_py].setTop((int) (_y-Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA)));
 break; }
case 2: {
if (_x<Common.PerXToCurrent((float) (25),mostCurrent.activityBA)) { 
_pxe = 1;};
if (_x>Common.PerXToCurrent((float) (25),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_pxe = 2;};
if (_x>Common.PerXToCurrent((float) (50),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (75),mostCurrent.activityBA)) { 
_pxe = 3;};
if (_x>Common.PerXToCurrent((float) (75),mostCurrent.activityBA)) { 
_pxe = 4;};
if (_y<Common.PerYToCurrent((float) (33),mostCurrent.activityBA)) { 
_pye = 1;};
if (_y>Common.PerYToCurrent((float) (33),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_pye = 2;};
if (_y>Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_pye = 3;};
// swap the dragged tile with the tile in the drop cell
if (_pxe!=_px || _pye!=_py) { 
mostCurrent._bpng2.setBitmap(mostCurrent._imge[_px][_py].getBitmap());
mostCurrent._imge[_px][_py].setBitmap(mostCurrent._imge[_pxe][_pye].getBitmap());
mostCurrent._imge[_pxe][_pye].setBitmap(mostCurrent._bpng2.getBitmap());
mostCurrent._imge[_px][_py].setLeft(_xgl);
mostCurrent._imge[_px][_py].setTop(_ygl);
mostCurrent._imge[_pxe][_pye].setLeft(_xny);
mostCurrent._imge[_pxe][_pye].setTop(_yny);
_tile = _plads2[_px][_py];
_plads2[_px][_py] = _plads2[_pxe][_pye];
_plads2[_pxe][_pye] = _tile;
 };
// Re-runs the designer script for the full screen, putting every view, including the dragged one,
// back where the layout places it.
mostCurrent._activity.RerunDesignerScript("main",mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Counts a move and checks for the solved state after every release.
_chkve2();
 break; }
}
;
return "";
}
public static String  _picselect() throws Exception{
// Shows the difficulty panel with the chosen picture as background. The back key returns to the
// picture menu.
_backb = "level";
mostCurrent._lblactioninfo.setVisible(false);
mostCurrent._lblactioninfo2.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
mostCurrent._pnllevel.setVisible(true);
mostCurrent._pnlleft.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
mostCurrent._pnlright.setVisible(false);
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic).getObject());
return "";
}
public static String  _pks(String _tal,int _minpixel) throws Exception{
// Same tap-to-direction rule as _aslt, over packs. Packs named "na" are skipped, so at least one
// name must differ from "na" or the skip loop never ends.
if (BA.ObjectToNumber(_tal)>_minpixel) { 
_pakkenr = _pakkenr-1;
if (_pakkenr<0) { 
_pakkenr = mostCurrent._pakkernavn.getSize()-1;};
// skip packs that are not available
while ((mostCurrent._pakkernavn.Get(_pakkenr)).equals("na")) {
_pakkenr = _pakkenr-1;
if (_pakkenr<0) { 
_pakkenr = mostCurrent._pakkernavn.getSize()-1;};
 }
;
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathLeft);
 };
if (BA.ObjectToNumber(_tal)<_minpixel) { 
_pakkenr = _pakkenr+1;
if (_pakkenr>mostCurrent._pakkerfil.getSize()-1) { 
_pakkenr = 0;};
while ((mostCurrent._pakkernavn.Get(_pakkenr)).equals("na")) {
_pakkenr = _pakkenr+1;
if (_pakkenr>mostCurrent._pakkerfil.getSize()-1) { 
_pakkenr = 0;};
 }
;
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathRight);
 };
// The title shows the pack index number.
mostCurrent._activity.setTitle(_pakkenr);
_playpic = BA.ObjectToString(mostCurrent._pakkerfil.Get(_pakkenr))+".ppf";
// The cover is loaded from the assets here, while _setmenu loads it from the MegAdult folder.
mostCurrent._ica.setSetBitmap(Common.LoadBitmap(File.getDirAssets(),_playpic).getObject());
return "";
}
public static String  _pnlad_click() throws Exception{
// Opens a store link through a browser intent, then exits the application.
Common.StartActivity(mostCurrent.activityBA,Phone.PhoneIntents.OpenBrowser("sam://details?bundleId= YOUR_BUNDLE_ID"));
Common.ExitApplication();
return "";
}
public static String  _pnlddm_touch(int _action,float _x,float _y) throws Exception{
String _tile = "";
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_MOVE,ActivityWrapper.ACTION_UP)) {
case 0: {
// find the 5x5 grid cell that was touched
_pxt = (int) (_x);
if (_pxt<Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_px = 1;};
if (_pxt>Common.PerXToCurrent((float) (20),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (40),mostCurrent.activityBA)) { 
_px = 2;};
if (_pxt>Common.PerXToCurrent((float) (40),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (60),mostCurrent.activityBA)) { 
_px = 3;};
if (_pxt>Common.PerXToCurrent((float) (60),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (80),mostCurrent.activityBA)) { 
_px = 4;};
if (_pxt>Common.PerXToCurrent((float) (80),mostCurrent.activityBA)) { 
_px = 5;};
if (_y<Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
_py = 1;};
if (_y>Common.PerYToCurrent((float) (20),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (40),mostCurrent.activityBA)) { 
_py = 2;};
if (_y>Common.PerYToCurrent((float) (40),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (60),mostCurrent.activityBA)) { 
_py = 3;};
if (_y>Common.PerYToCurrent((float) (60),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_py = 4;};
if (_y>Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_py = 5;};
_xgl = mostCurrent._imgm[_px][_py].getLeft();
_ygl = mostCurrent._imgm[_px][_py].getTop();
mostCurrent._imgm[_px][_py].BringToFront();
 break; }
case 1: {
// The dragged tile is offset 10 percent of width and height from the finger.
mostCurrent._imgm[_px][_py].setLeft((int) (_x-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._imgm[_px][_py].setTop((int) (_y-Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
 break; }
case 2: {
if (_x<Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) { 
_pxe = 1;};
if (_x>Common.PerXToCurrent((float) (20),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (40),mostCurrent.activityBA)) { 
_pxe = 2;};
if (_x>Common.PerXToCurrent((float) (40),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (60),mostCurrent.activityBA)) { 
_pxe = 3;};
if (_x>Common.PerXToCurrent((float) (60),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (80),mostCurrent.activityBA)) { 
_pxe = 4;};
if (_x>Common.PerXToCurrent((float) (80),mostCurrent.activityBA)) { 
_pxe = 5;};
if (_y<Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
_pye = 1;};
if (_y>Common.PerYToCurrent((float) (20),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (40),mostCurrent.activityBA)) { 
_pye = 2;};
if (_y>Common.PerYToCurrent((float) (40),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (60),mostCurrent.activityBA)) { 
_pye = 3;};
if (_y>Common.PerYToCurrent((float) (60),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_pye = 4;};
if (_y>Common.PerYToCurrent((float) (80),mostCurrent.activityBA)) { 
_pye = 5;};
// Same swap as the 4x3 handler: the bitmaps swap through _bpng2, the positions are restored and
// the grid numbers swap.
if (_pxe!=_px || _pye!=_py) { 
mostCurrent._bpng2.setBitmap(mostCurrent._imgm[_px][_py].getBitmap());
mostCurrent._imgm[_px][_py].setBitmap(mostCurrent._imgm[_pxe][_pye].getBitmap());
mostCurrent._imgm[_pxe][_pye].setBitmap(mostCurrent._bpng2.getBitmap());
mostCurrent._imgm[_px][_py].setLeft(_xgl);
mostCurrent._imgm[_px][_py].setTop(_ygl);
mostCurrent._imgm[_pxe][_pye].setLeft(_xny);
mostCurrent._imgm[_pxe][_pye].setTop(_yny);
_tile = _plads2[_px][_py];
_plads2[_px][_py] = _plads2[_pxe][_pye];
_plads2[_pxe][_pye] = _tile;
 };
mostCurrent._activity.RerunDesignerScript("main",mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_chkve2();
 break; }
}
;
return "";
}
public static String  _pnlddve_touch(int _action,float _x,float _y) throws Exception{
String _tile = "";
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_MOVE,ActivityWrapper.ACTION_UP)) {
case 0: {
// find the 3x3 grid cell that was touched
_pxt = (int) (_x);
// _scrx is the full width, so column 1 is set for almost any x. The middle and right tests that
// follow overwrite it, so the net split is still by thirds.
if (_pxt<_scrx) { 
_px = 1;};
if (_pxt>Common.PerXToCurrent((float) (33),mostCurrent.activityBA) && _pxt<Common.PerXToCurrent((float) (66),mostCurrent.activityBA)) { 
_px = 2;};
if (_pxt>Common.PerXToCurrent((float) (66),mostCurrent.activityBA)) { 
_px = 3;};
// The rows follow the same pattern, with _scry as the full height.
if (_y<_scry) { 
_py = 1;};
if (_y>Common.PerYToCurrent((float) (33),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_py = 2;};
if (_y>Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_py = 3;};
_xgl = mostCurrent._imgve[_px][_py].getLeft();
_ygl = mostCurrent._imgve[_px][_py].getTop();
mostCurrent._imgve[_px][_py].BringToFront();
 break; }
case 1: {
// The dragged tile is offset 16 percent of width and height from the finger.
mostCurrent._imgve[_px][_py].setLeft((int) (_x-Common.PerXToCurrent((float) (16),mostCurrent.activityBA)));
mostCurrent._imgve[_px][_py].setTop((int) (_y-Common.PerYToCurrent((float) (16),mostCurrent.activityBA)));
 break; }
case 2: {
if (_x<Common.PerXToCurrent((float) (33),mostCurrent.activityBA)) { 
_pxe = 1;};
if (_x>Common.PerXToCurrent((float) (33),mostCurrent.activityBA) && _x<Common.PerXToCurrent((float) (66),mostCurrent.activityBA)) { 
_pxe = 2;};
if (_x>Common.PerXToCurrent((float) (66),mostCurrent.activityBA)) { 
_pxe = 3;};
if (_y<Common.PerYToCurrent((float) (33),mostCurrent.activityBA)) { 
_pye = 1;};
if (_y>Common.PerYToCurrent((float) (33),mostCurrent.activityBA) && _y<Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_pye = 2;};
if (_y>Common.PerYToCurrent((float) (66),mostCurrent.activityBA)) { 
_pye = 3;};
// Same bitmap and grid-number swap as the other grid handlers.
if (_pxe!=_px || _pye!=_py) { 
mostCurrent._bpng2.setBitmap(mostCurrent._imgve[_px][_py].getBitmap());
mostCurrent._imgve[_px][_py].setBitmap(mostCurrent._imgve[_pxe][_pye].getBitmap());
mostCurrent._imgve[_pxe][_pye].setBitmap(mostCurrent._bpng2.getBitmap());
mostCurrent._imgve[_px][_py].setLeft(_xgl);
mostCurrent._imgve[_px][_py].setTop(_ygl);
mostCurrent._imgve[_pxe][_pye].setLeft(_xny);
mostCurrent._imgve[_pxe][_pye].setTop(_yny);
_tile = _plads2[_px][_py];
_plads2[_px][_py] = _plads2[_pxe][_pye];
_plads2[_pxe][_pye] = _tile;
 };
mostCurrent._activity.RerunDesignerScript("main",mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_chkve2();
 break; }
}
;
return "";
}
public static boolean  _pnlmenu_touch(int _action,float _x,float _y) throws Exception{
// Events are mapped in the order down, up, move, so case 1 here is the release.
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP,ActivityWrapper.ACTION_MOVE)) {
case 0: {
_startx = _x;
_starty = _y;
 break; }
case 1: {
// a release close to the press point is a tap, otherwise a swipe
if (_startx-_x>-25 && _startx-_x<25) { 
if (_starty-_y>-25 && _starty-_y<25) { 
// A tap selects the pack in pakke mode or opens the difficulty panel in menu mode. Other modes
// ignore it.
switch (BA.switchObjectToInt(_backb,"pakke","menu")) {
case 0: {
_pakkeselect();
 break; }
case 1: {
_picselect();
 break; }
}
;
return true;
 };
 };
// Any longer move is a swipe. The release x is passed as text and the press x as the reference.
if ((_backb).equals("menu")) { 
_aslt(BA.NumberToString(_x),(int) (_startx));
 };
if ((_backb).equals("pakke")) { 
_pks(BA.NumberToString(_x),(int) (_startx));};
 break; }
case 2: {
 break; }
}
;
// Every touch is consumed.
return true;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _pstatusset() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
// fill in pack names that are now known in the assets
if (File.Exists(File.getDirRootExternal(),"MegAdult/navn.txt")) { 
_li = File.ReadList(File.getDirRootExternal(),"MegAdult/navn.txt");
_li1 = File.ReadList(File.getDirAssets(),"navn.txt");
{
final int step5 = 1;
final int limit5 = (int) (_li.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
// Fills in a name only where the external entry is "na" and the asset entry is not. The loop runs
// over the external list, so the asset list needs at least as many entries.
if ((_li1.Get(_i)).equals("na") == false && (_li.Get(_i)).equals("na")) { 
_li.RemoveAt(_i);
_li.InsertAt(_i,_li1.Get(_i));
 };
 }
};
File.WriteList(File.getDirRootExternal(),"MegAdult/navn.txt",_li);
 }else {
File.Copy(File.getDirAssets(),"navn.txt",File.getDirRootExternal(),"MegAdult/navn.txt");
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/filnavn.txt")==false) { 
File.Copy(File.getDirAssets(),"filnavn.txt",File.getDirRootExternal(),"MegAdult/filnavn.txt");
 }else {
_li = File.ReadList(File.getDirRootExternal(),"MegAdult/filnavn.txt");
// The first file base name is forced to pmain, whatever it held before.
_li.RemoveAt(0);
_li.InsertAt(0,"pmain");
File.WriteList(File.getDirRootExternal(),"MegAdult/filnavn.txt",_li);
 };
if (File.Exists(File.getDirRootExternal(),"MegAdult/pstatus.txt")) { 
_li = File.ReadList(File.getDirRootExternal(),"MegAdult/pstatus.txt");
_li1 = File.ReadList(File.getDirAssets(),"pstatus.txt");
{
final int step20 = 1;
final int limit20 = (int) (_li.getSize()-1);
_i = (int) (0) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))  ) {
// Same merge rule for the availability lines.
if ((_li1.Get(_i)).equals("na") == false && (_li.Get(_i)).equals("na")) { 
_li.RemoveAt(_i);
_li.InsertAt(_i,_li1.Get(_i));
 };
 }
};
File.WriteList(File.getDirRootExternal(),"MegAdult/pstatus.txt",_li);
 }else {
File.Copy(File.getDirAssets(),"pstatus.txt",File.getDirRootExternal(),"MegAdult/pstatus.txt");
 };
// Ends with a status rebuild and a menu redraw.
_checkinstalls();
return "";
}
public static String  _setads() throws Exception{
_solvedads();
return "";
}
public static String  _setgame33() throws Exception{
int _height = 0;
int _x = 0;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
int _rnd1 = 0;
String _tilenew = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rigx = 3;
_rigy = 3;
// 3x3 grid, so 9 tiles.
_riga = _rigx*_rigy;
_b = 0;
// This size loads the picture from the MegAdult folder, while 4x3 and 5x5 load it from the assets.
mostCurrent._bitmap1.Initialize(File.getDirRootExternal(),"MegAdult/"+_playpic);
// Integer tile size. For example, a 900x600 picture gives 300x200 tiles, and any remainder pixels
// on the right or bottom are dropped.
_b = (int) (mostCurrent._bitmap1.getWidth()/(double)3);
_height = (int) (mostCurrent._bitmap1.getHeight()/(double)3);
mostCurrent._bitmap2.InitializeMutable(_b,_height);
_briknummer = 0;
// cut the picture into tiles saved as numbered PNG files
{
final int step40 = 1;
final int limit40 = (int) (_rigy-1);
_y = (int) (0) ;
for (;(step40 > 0 && _y <= limit40) || (step40 < 0 && _y >= limit40) ;_y = ((int)(0 + _y + step40))  ) {
{
final int step41 = 1;
final int limit41 = (int) (_rigx-1);
_x = (int) (0) ;
for (;(step41 > 0 && _x <= limit41) || (step41 < 0 && _x >= limit41) ;_x = ((int)(0 + _x + step41))  ) {
_brik = BA.NumberToString(_briknummer)+".png";
// The same mutable bitmap is the canvas target for every tile. Each tile is drawn and written to
// its own file before the next one is drawn over it.
mostCurrent._cvsimage.Initialize2(mostCurrent._bitmap2.getObject());
// For tile x = 1, y = 2 of the 300x200 example, the source rectangle is (300,400,600,600), saved
// as 7.png.
mostCurrent._rectsrc.Initialize(_x*_b,_y*_height,_x*_b+_b,_y*_height+_height);
mostCurrent._rectdest.Initialize(0,0,_b,_height);
mostCurrent._cvsimage.DrawBitmap(mostCurrent._bitmap1.getObject(),mostCurrent._rectsrc.getObject(),mostCurrent._rectdest.getObject());
// Tile files live in internal storage and are overwritten by every new game.
_out = File.OpenOutput(File.getDirInternal(),_brik,false);
mostCurrent._bitmap2.WriteToStream(_out.getObject(),100,Bitmap.CompressFormat.PNG);
_out.Close();
_briknummer = _briknummer+1;
 }
};
 }
};
mostCurrent._pnllevel.setVisible(false);
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlvegame.setVisible(true);
mostCurrent._pnlleft.setVisible(false);
mostCurrent._pnlmenu.setVisible(false);
mostCurrent._pnlright.setVisible(false);
mostCurrent._pnlvegame.setVisible(true);
_li = new anywheresoftware.b4a.objects.collections.List();
_li1 = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li1.Initialize();
_li.Clear();
_li1.Clear();
{
final int step59 = 1;
final int limit59 = (int) (8);
_i = (int) (0) ;
for (;(step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59) ;_i = ((int)(0 + _i + step59))  ) {
// _li is the pool of tile numbers 0 to 8 still to place. Only _li is drawn from in the deal below.
_li.Add(_i);
_li1.Add(_i);
 }
};
// deal the tiles onto the grid in random order
{
final int step62 = 1;
final int limit62 = _rigy;
_y = (int) (1) ;
for (;(step62 > 0 && _y <= limit62) || (step62 < 0 && _y >= limit62) ;_y = ((int)(0 + _y + step62))  ) {
{
final int step63 = 1;
final int limit63 = _rigx;
_x = (int) (1) ;
for (;(step63 > 0 && _x <= limit63) || (step63 < 0 && _x >= limit63) ;_x = ((int)(0 + _x + step63))  ) {
_rnd1 = 0;
if (_li.getSize()>1) { 
// Rnd gives an index from 0 up to one below the pool size. Removing the picked entry afterwards
// means each tile lands on exactly one cell. With one entry left, index 0 is used directly.
_rnd1 = Common.Rnd(0,_li.getSize());
 }else {
_rnd1 = 0;
 };
_tilenew = BA.ObjectToString(_li.Get(_rnd1))+".png";
mostCurrent._imgve[_x][_y].setBitmap(Common.LoadBitmap(File.getDirInternal(),_tilenew).getObject());
_plads[_i] = BA.ObjectToString(_li.Get(_rnd1));
_plads2[_x][_y] = BA.ObjectToString(_li.Get(_rnd1));
_li.RemoveAt(_rnd1);
 }
};
 }
};
_b = 0;
_moves = 0;
_jm = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
// Turns the file name into a title. For example, red_car-1.JPG becomes "red car 1" followed by
// spaces.
_jm = _jm.replace("-"," ");
_jm = _jm.replace("_"," ");
_jm = _jm.replace(".JPG","   ");
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
return "";
}
public static String  _setgame43() throws Exception{
int _height = 0;
int _x = 0;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
int _rnd1 = 0;
String _tilenew = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rigy = 3;
_rigx = 4;
// 4 columns by 3 rows, 12 tiles.
_riga = 12;
_b = 0;
mostCurrent._bitmap1.Initialize(File.getDirAssets(),_playpic);
_b = (int) (mostCurrent._bitmap1.getWidth()/(double)4);
_height = (int) (mostCurrent._bitmap1.getHeight()/(double)3);
mostCurrent._bitmap2.InitializeMutable(_b,_height);
_briknummer = 0;
// cut the picture into tiles saved as numbered PNG files
{
final int step25 = 1;
final int limit25 = (int) (_rigy-1);
_y = (int) (0) ;
for (;(step25 > 0 && _y <= limit25) || (step25 < 0 && _y >= limit25) ;_y = ((int)(0 + _y + step25))  ) {
{
final int step26 = 1;
final int limit26 = (int) (_rigx-1);
_x = (int) (0) ;
for (;(step26 > 0 && _x <= limit26) || (step26 < 0 && _x >= limit26) ;_x = ((int)(0 + _x + step26))  ) {
_brik = BA.NumberToString(_briknummer)+".png";
mostCurrent._cvsimage.Initialize2(mostCurrent._bitmap2.getObject());
mostCurrent._rectsrc.Initialize(_x*_b,_y*_height,_x*_b+_b,_y*_height+_height);
mostCurrent._rectdest.Initialize(0,0,_b,_height);
mostCurrent._cvsimage.DrawBitmap(mostCurrent._bitmap1.getObject(),mostCurrent._rectsrc.getObject(),mostCurrent._rectdest.getObject());
_out = File.OpenOutput(File.getDirInternal(),_brik,false);
mostCurrent._bitmap2.WriteToStream(_out.getObject(),100,Bitmap.CompressFormat.PNG);
_out.Close();
_briknummer = _briknummer+1;
 }
};
 }
};
mostCurrent._pnllevel.setVisible(false);
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlgamee.setVisible(true);
_li = new anywheresoftware.b4a.objects.collections.List();
_li1 = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li1.Initialize();
_li.Clear();
_li1.Clear();
{
final int step46 = 1;
final int limit46 = (int) (11);
_i = (int) (0) ;
for (;(step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46) ;_i = ((int)(0 + _i + step46))  ) {
// _li is the pool of tile numbers 0 to 11 still to place.
_li.Add(_i);
_li1.Add(_i);
 }
};
// deal the tiles onto the grid in random order
{
// Here columns are the outer loop, so cells are dealt column by column. The shuffle makes the
// order irrelevant to the result.
final int step49 = 1;
final int limit49 = _rigx;
_x = (int) (1) ;
for (;(step49 > 0 && _x <= limit49) || (step49 < 0 && _x >= limit49) ;_x = ((int)(0 + _x + step49))  ) {
{
final int step50 = 1;
final int limit50 = _rigy;
_y = (int) (1) ;
for (;(step50 > 0 && _y <= limit50) || (step50 < 0 && _y >= limit50) ;_y = ((int)(0 + _y + step50))  ) {
_rnd1 = 0;
if (_li.getSize()>1) { 
_rnd1 = Common.Rnd(0,_li.getSize());
 }else {
_rnd1 = 0;
 };
_tilenew = BA.ObjectToString(_li.Get(_rnd1))+".png";
mostCurrent._imge[_x][_y].setBitmap(Common.LoadBitmap(File.getDirInternal(),_tilenew).getObject());
_plads[_i] = BA.ObjectToString(_li.Get(_rnd1));
_plads2[_x][_y] = BA.ObjectToString(_li.Get(_rnd1));
_li.RemoveAt(_rnd1);
 }
};
 }
};
_b = 0;
_moves = 0;
_jm = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
_jm = _jm.replace("-"," ");
_jm = _jm.replace("_"," ");
_jm = _jm.replace(".JPG","   ");
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
return "";
}
public static String  _setgame55() throws Exception{
int _height = 0;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
int _i = 0;
int _rnd1 = 0;
String _tilenew = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rigx = 5;
_rigy = 5;
// 5x5 grid, 25 tiles.
_riga = 25;
_b = 0;
mostCurrent._bitmap1.Initialize(File.getDirAssets(),_playpic);
_b = (int) (mostCurrent._bitmap1.getWidth()/(double)5);
_height = (int) (mostCurrent._bitmap1.getHeight()/(double)5);
mostCurrent._bitmap2.InitializeMutable(_b,_height);
_briknummer = 0;
// cut the picture into tiles saved as numbered PNG files
{
final int step28 = 1;
final int limit28 = (int) (_rigy-1);
_y = (int) (0) ;
for (;(step28 > 0 && _y <= limit28) || (step28 < 0 && _y >= limit28) ;_y = ((int)(0 + _y + step28))  ) {
{
final int step29 = 1;
final int limit29 = (int) (_rigx-1);
_x = (int) (0) ;
for (;(step29 > 0 && _x <= limit29) || (step29 < 0 && _x >= limit29) ;_x = ((int)(0 + _x + step29))  ) {
_brik = BA.NumberToString(_briknummer)+".png";
mostCurrent._cvsimage.Initialize2(mostCurrent._bitmap2.getObject());
mostCurrent._rectsrc.Initialize(_x*_b,_y*_height,_x*_b+_b,_y*_height+_height);
mostCurrent._rectdest.Initialize(0,0,_b,_height);
mostCurrent._cvsimage.DrawBitmap(mostCurrent._bitmap1.getObject(),mostCurrent._rectsrc.getObject(),mostCurrent._rectdest.getObject());
_out = File.OpenOutput(File.getDirInternal(),_brik,false);
mostCurrent._bitmap2.WriteToStream(_out.getObject(),100,Bitmap.CompressFormat.PNG);
_out.Close();
_briknummer = _briknummer+1;
 }
};
 }
};
mostCurrent._pnllevel.setVisible(false);
mostCurrent._pnlsolved.setVisible(false);
mostCurrent._pnlgamemedium.setVisible(true);
_li = new anywheresoftware.b4a.objects.collections.List();
_li1 = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li1.Initialize();
_li.Clear();
_li1.Clear();
{
final int step44 = 1;
final int limit44 = (int) (24);
_i = (int) (0) ;
for (;(step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44) ;_i = ((int)(0 + _i + step44))  ) {
// _li is the pool of tile numbers 0 to 24 still to place.
_li.Add(_i);
_li1.Add(_i);
 }
};
// deal the tiles onto the grid in random order
{
final int step47 = 1;
final int limit47 = (int) (5);
_y = (int) (1) ;
for (;(step47 > 0 && _y <= limit47) || (step47 < 0 && _y >= limit47) ;_y = ((int)(0 + _y + step47))  ) {
{
final int step48 = 1;
final int limit48 = (int) (5);
_x = (int) (1) ;
for (;(step48 > 0 && _x <= limit48) || (step48 < 0 && _x >= limit48) ;_x = ((int)(0 + _x + step48))  ) {
_rnd1 = 0;
if (_li.getSize()>1) { 
_rnd1 = Common.Rnd(0,_li.getSize());
 }else {
_rnd1 = 0;
 };
_tilenew = BA.ObjectToString(_li.Get(_rnd1))+".png";
mostCurrent._imgm[_x][_y].setBitmap(Common.LoadBitmap(File.getDirInternal(),_tilenew).getObject());
// The medium deal fills only the grid array. The flat array keeps whatever an earlier game left.
_plads2[_x][_y] = BA.ObjectToString(_li.Get(_rnd1));
_li.RemoveAt(_rnd1);
 }
};
 }
};
_b = 0;
_moves = 0;
_jm = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
_jm = _jm.replace("-"," ");
_jm = _jm.replace("_"," ");
_jm = _jm.replace(".JPG","   ");
mostCurrent._activity.setTitle("  "+_jm+"   Moves :   "+BA.NumberToString(_moves));
return "";
}
public static String  _setmenu() throws Exception{
int _pprevpic = 0;
int _pnextpic = 0;
// Only pakke and menu redraw; any other _backb value leaves the screen as it is. Both cases put
// the panel back at left 0 after a swipe has moved it.
switch (BA.switchObjectToInt(_backb,"pakke","menu")) {
case 0: {
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnlmenu.setLeft(0);
// Pack covers are read as base name plus .ppf from the MegAdult folder, where _check_pakker copied
// them.
_playpic = BA.ObjectToString(mostCurrent._pakkerfil.Get(_pakkenr))+".ppf";
mostCurrent._mbit = Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic);
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathDown);
mostCurrent._ica.setSetBitmap(mostCurrent._mbit.getObject());
 break; }
case 1: {
mostCurrent._pnlmenu.setVisible(true);
mostCurrent._pnlmenu.setLeft(0);
_playpic = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
mostCurrent._mbit = Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic);
mostCurrent._ica.Animate(ICOSImageAnimator.CurvedPathDown);
mostCurrent._ica.setSetBitmap(mostCurrent._mbit.getObject());
// In picture mode the picture also becomes the activity background, and the title is its cleaned
// file name, with lower-case .jpg removed too.
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic).getObject());
_jm = BA.ObjectToString(mostCurrent._piclist.Get(_curlev));
_jm = _jm.replace("-"," ");
_jm = _jm.replace("_"," ");
_jm = _jm.replace(".JPG","   ");
_jm = _jm.replace(".jpg","   ");
mostCurrent._activity.setTitle("  "+_jm);
// Neighbour indices wrap against _level; they are computed here but not kept after this method.
_pprevpic = _curlev-1;
_pnextpic = _curlev+1;
if (_pprevpic<0) { 
_pprevpic = _level;};
if (_pnextpic>_level) { 
_pnextpic = 0;};
 break; }
}
;
return "";
}
public static String  _solved() throws Exception{
_backb = "solved";
_adcount = _adcount+1;
mostCurrent._pnlgamemedium.setVisible(false);
mostCurrent._pnlvegame.setVisible(false);
mostCurrent._pnlgamee.setVisible(false);
mostCurrent._pnlsolved.setVisible(true);
mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirRootExternal(),"MegAdult/"+_playpic).getObject());
// The moves label shows the final count.
mostCurrent._lbltotalmoves.setText(_moves);
// solving the highest unlocked picture unlocks the next one
if (_curlev==_level) { 
_level = _level+1;
if (_level>mostCurrent._piclist.getSize()-1) { 
_level = mostCurrent._piclist.getSize()-1;};
mostCurrent._levelstr.RemoveAt(3);
mostCurrent._levelstr.InsertAt(3,_level);
File.WriteList(File.getDirInternal(),"level.txt",mostCurrent._levelstr);
 };
// Moves to the next picture with wrap, ready for _btnsolvednext.
_curlev = _curlev+1;
if (_curlev>mostCurrent._piclist.getSize()-1) { 
_curlev = 0;};
// This is true whenever the counter exceeds 3. Since start-up leaves it at 0, the bundle appears
// on the fourth solve and then on every fourth after that.
if (_adcount>3 || _adcount==4) { 
_solvedads();};
return "";
}
public static String  _solvedads() throws Exception{
int _rnd1 = 0;
// Rnd(1,3) gives 1 or 2.
_rnd1 = Common.Rnd(1,3);
// the random pick is overridden, so the in-app bundle is always shown
_rnd1 = 2;
switch (_rnd1) {
case 2: {
mostCurrent._smartwall.callBundleInApp(mostCurrent.activityBA);
 break; }
}
;
// Restarts the count of solves between bundles.
_adcount = 0;
return "";
}
public static String  _time_tick() throws Exception{
// Fires once after a move check: it clears _b and stops the timer until the next check arms it.
_b = 0;
mostCurrent._time.setEnabled(false);
return "";
}
public static String  _timead_tick() throws Exception{
// Only changes the screen state; nothing is redrawn.
_backb = "menu";
return "";
}

    /**
     * Posted by onResume so that activity_resume is raised after the current message.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Skipped if the activity was paused again or replaced before this message ran.
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
            main.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs the keypress handler either posted for the back key or inline for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result from the handler consumes the key.
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (result == null || result)
                return true;
            // An unhandled back key finishes the activity. This is how a confirmed exit from the
            // pack screen closes it.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                main.this.finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Bridges an options-menu item to its lower-case event handler.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the click is always reported as
            // handled.
            main.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Repeats every 5 ms until the layout has been measured, then starts view creation exactly
     * once per instance.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if a layout pass has already started the views, or if no instance is current.
            if (main.afterFirstLayout)
                return;
            if (main.mostCurrent == null)
                return;
            // Width 0 means no layout pass yet, so the check is posted again.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout to its measured size before the designer layout is loaded into it.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }
}
