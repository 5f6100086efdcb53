/*
 * Builds the App Inventor screen that steers a running-text display over a Bluetooth serial link,
 * then runs it through its event handlers. $define fills staging lists from the static tables of
 * runtime procedures, global initialisers, components and event bindings. It then registers each
 * event, creates each component by reflection and runs its init, evaluates the globals, runs the
 * queued screen properties, and finally fires Initialize. At run time dispatchEvent finds a
 * handler under the key "component$event" and applies it. Handlers and the procedure lambdas share
 * state through the global-variable environment (connection flag, saved device, theme, display
 * settings) and store user choices in TinyDB.
 */
package com.renmefen.GyverString;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.SpeechRecognizer;
import com.google.appinventor.components.runtime.Spinner;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/*
 * The screen: a remote control for a running-text LED display on a Bluetooth serial link. Its module procedures
 * are numbered by selector, and Screen1$frame routes each call to the member below.
 */
public class Screen1 extends Form {
    /**
     * Tag for the lines written by androidLogForm and processException.
     */
    private static final String LOG_TAG = "Screen1";

    /** The runtime's procedures, by selector from 17 on, under the Scheme names the module binds them to. */
    private static final String[] RUNTIME_PROCEDURES = {"get-simple-name", "onCreate", "android-log-form",
        "add-to-form-environment", "lookup-in-form-environment", null, "is-bound-in-form-environment",
        "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
        "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent", "dispatchGenericEvent",
        "lookup-handler"};

    /** Globals and procedures: name, and the selector of the lambda that gives its value. */
    private static final Object[][] GLOBAL_VARS = {{"g$address", 34}, {"g$name", 36}, {"p$send", 37},
        {"p$theme", 40}, {"g$dark", 41}, {"p$connected", 43}, {"g$black", 44}, {"g$white", 45}, {"g$dark_gray", 46},
        {"g$light_gray", 47}, {"g$green", 48}, {"p$paint", 49}, {"p$state", 52}, {"g$bright", 53},
        {"p$sendBright", 55}, {"g$speed", 56}, {"p$sendSpeed", 58}, {"g$mode", 59}, {"p$sendMode", 61},
        {"g$color", 62}, {"p$sendColor", 64}, {"p$setting", 65}, {"p$connect", 68}, {"g$connected", 69},
        {"p$disconnected", 71}};

    /** Components in the order they are made: container, type, name, and the selector of the init (0: none). */
    private static final Object[][] COMPONENTS = {
        {"Screen1", "HorizontalArrangement", "top", 75},
        {"top", "Label", "title", 77},
        {"top", "Label", "status", 79},
        {"top", "Label", "ok_label", 81},
        {"top", "Button", "settings", 83},
        {"Screen1", "VerticalArrangement", "settings_box", 86},
        {"settings_box", "HorizontalArrangement", "device_row", 88},
        {"device_row", "Label", "device_label", 90},
        {"device_row", "Button", "connect_btn", 92},
        {"device_row", "Button", "directConnect", 95},
        {"settings_box", "CheckBox", "autoconnect_chk", 98},
        {"settings_box", "HorizontalArrangement", "theme_row", 101},
        {"theme_row", "Label", "theme_label", 103},
        {"theme_row", "Button", "theme_switch", 105},
        {"Screen1", "VerticalArrangement", "text_box", 108},
        {"text_box", "Label", "text_label", 110},
        {"text_box", "TextBox", "TextBox1", 112},
        {"text_box", "HorizontalArrangement", "text_row", 114},
        {"text_row", "Label", "voice_label", 116},
        {"text_row", "Button", "micBtn", 118},
        {"text_row", "HorizontalArrangement", "text_space", 121},
        {"text_row", "Button", "Button1", 123},
        {"text_box", "HorizontalArrangement", "send_row", 126},
        {"send_row", "Label", "send_label", 128},
        {"send_row", "HorizontalArrangement", "send_space", 130},
        {"send_row", "Button", "sendText", 132},
        {"text_box", "HorizontalArrangement", "options_row", 135},
        {"options_row", "CheckBox", "upperCase", 137},
        {"options_row", "CheckBox", "autoText", 140},
        {"Screen1", "Label", "line", 143},
        {"Screen1", "VerticalArrangement", "params_box", 145},
        {"params_box", "Label", "params_label", 147},
        {"params_box", "VerticalArrangement", "bright_box", 149},
        {"bright_box", "Label", "bright_label", 151},
        {"bright_box", "HorizontalArrangement", "bright_row", 153},
        {"bright_row", "Slider", "Slider1", 155},
        {"params_box", "VerticalArrangement", "speed_box", 158},
        {"speed_box", "Label", "speed_label", 160},
        {"speed_box", "Slider", "Slider2", 162},
        {"params_box", "VerticalArrangement", "mode_box", 165},
        {"mode_box", "Label", "mode_label", 167},
        {"mode_box", "Spinner", "Spinner1", 169},
        {"params_box", "VerticalArrangement", "color_box", 172},
        {"color_box", "Label", "color_label", 174},
        {"color_box", "Slider", "Slider3", 176},
        {"Screen1", "HorizontalArrangement", "hidden", 179},
        {"hidden", "ListPicker", "bt_list", 181},
        {"Screen1", "Clock", "connect_timer", 184},
        {"Screen1", "Clock", "checkBT_timer", 187},
        {"Screen1", "Clock", "OK_timer", 190},
        {"Screen1", "Clock", "online_timer", 193},
        {"Screen1", "BluetoothClient", "BluetoothClient1", 0},
        {"Screen1", "SpeechRecognizer", "Speech_Recognizer1", 0},
        {"Screen1", "TinyDB", "TinyDB1", 0},
        {"Screen1", "Notifier", "Notifier1", 0}};

    /** Event handlers: component, event, and the selector of the handler. */
    private static final Object[][] EVENTS = {{"Screen1", "Initialize", 73}, {"settings", "Click", 84},
        {"connect_btn", "Click", 93}, {"directConnect", "Click", 96}, {"autoconnect_chk", "Changed", 99},
        {"theme_switch", "Click", 106}, {"micBtn", "Click", 119}, {"Button1", "Click", 124},
        {"sendText", "Click", 133}, {"upperCase", "Changed", 138}, {"autoText", "Changed", 141},
        {"Slider1", "PositionChanged", 156}, {"Slider2", "PositionChanged", 163},
        {"Spinner1", "AfterSelecting", 170}, {"Slider3", "PositionChanged", 177}, {"bt_list", "AfterPicking", 182},
        {"connect_timer", "Timer", 185}, {"checkBT_timer", "Timer", 188}, {"OK_timer", "Timer", 191},
        {"online_timer", "Timer", 194}, {"Speech_Recognizer1", "AfterGettingText", 195}};

    /** The running screen, for the static lambdas. */
    public static Screen1 Screen1;

    /**
     * These fields are public and named exactly as in COMPONENTS, because $define fills them with
     * getClass().getField(name), which finds only public fields. A renamed or non-public field
     * makes $define fail with IllegalStateException. Inits and handlers read these fields, so each
     * stays null until $define reaches its row.
     */
    public HorizontalArrangement top, device_row, theme_row, text_row, text_space, send_row, send_space,
            options_row, bright_row, hidden;
    public VerticalArrangement settings_box, text_box, params_box, bright_box, speed_box, mode_box, color_box;
    public Label title, status, ok_label, device_label, theme_label, text_label, voice_label, send_label, line,
            params_label, bright_label, speed_label, mode_label, color_label;
    public Button settings, connect_btn, directConnect, theme_switch, micBtn, Button1, sendText;
    public CheckBox autoconnect_chk, upperCase, autoText;
    public TextBox TextBox1;
    public Slider Slider1, Slider2, Slider3;
    public Spinner Spinner1;
    public ListPicker bt_list;
    public Clock connect_timer, checkBT_timer, OK_timer, online_timer;
    public BluetoothClient BluetoothClient1;
    public SpeechRecognizer Speech_Recognizer1;
    public TinyDB TinyDB1;
    public Notifier Notifier1;

    /**
     * Routes each selector to its lambda or handler; $define points its $main at this screen
     * before any module method runs.
     */
    final Screen1$frame frame = new Screen1$frame();
    /**
     * Holds the screen, the runtime procedures, every component and every "component$event"
     * handler, keyed by symbol; dispatchEvent and lookupHandler read it.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Current values of the g$ globals and p$ procedures; the static global() helpers read and
     * write it.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Staging lists: the first half of $define fills them from the tables and the second half
     * walks them; they keep their rows afterwards.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * The order below matters: containers before children, each field before its init, components
     * before globals, globals before the queued screen properties, and everything before
     * Initialize.
     */
    @Override
    public void $define() {
        // Must come first: method() reads the static Screen1.frame, so every selector wrapped
        // below depends on this assignment.
        Screen1 = this;
        frame.$main = this;
        addToFormEnvironment(Symbol.valueOf("Screen1"), this);
        // The selector is 17 plus the index, so "get-simple-name" gets 17 and "lookup-handler"
        // gets 33; the null slot leaves selector 22 unbound but keeps the later selectors in step.
        for (int i = 0; i < RUNTIME_PROCEDURES.length; i++) {
            if (RUNTIME_PROCEDURES[i] != null) {
                addToFormEnvironment(Symbol.valueOf(RUNTIME_PROCEDURES[i]), method(17 + i, RUNTIME_PROCEDURES[i]));
            }
        }
        // Only wraps each initialiser here; the values are computed later, once the components
        // they may touch exist.
        for (Object[] global : GLOBAL_VARS) {
            addToGlobalVars(Symbol.valueOf((String) global[0]), method((Integer) global[1], (String) global[0]));
        }
        // Queued so that it runs after every component init and every global.
        addToFormDoAfterCreation(method(72, "Screen1"));
        for (Object[] component : COMPONENTS) {
            // An init of 0 means the component has none; it is stored as null so the creation loop
            // skips it.
            int init = (Integer) component[3];
            addToComponents(Symbol.valueOf((String) component[0]), component[1],
                    Symbol.valueOf((String) component[2]), init == 0 ? null : method(init, (String) component[2]));
        }
        for (Object[] event : EVENTS) {
            // Handlers are bound under "component$event", for example "settings$Click", the same
            // key lookupHandler builds.
            String handler = event[0] + "$" + event[1];
            addToFormEnvironment(Symbol.valueOf(handler), method((Integer) event[2], handler));
            // Recorded apart from the handler so that event delegation can be registered for each
            // pair.
            addToEvents(Symbol.valueOf((String) event[0]), Symbol.valueOf((String) event[1]));
        }
        try {
            for (Object[] event : events) {
                // Registers each component and event pair for delegation, so the runtime passes
                // these events to this form's dispatchEvent.
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
            for (Object[] component : components) {
                // The type name is resolved in the runtime component package, so "Button" becomes
                // that package's Button class, built with its container looked up by name. Parents
                // come before children in COMPONENTS and "Screen1" was bound first, so each lookup
                // finds an existing container.
                Object made = Class.forName(Component.class.getPackage().getName() + "." + component[1])
                        .getConstructor(ComponentContainer.class)
                        .newInstance(lookupInFormEnvironment((Symbol) component[0]));
                addToFormEnvironment((Symbol) component[2], made);
                // The field is set before the init runs because each init reaches its component
                // through Screen1.<field>.
                getClass().getField(component[2].toString()).set(this, made);
                if (component[3] != null) {
                    ((ModuleMethod) component[3]).apply0();
                }
            }
            for (Object[] global : globalVars) {
                // Each global takes whatever its lambda returns: a constant, or for p$ names a
                // ModuleMethod that call() applies later.
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
            }
            // Runs only after every global has a value.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
        } catch (Throwable e) {
            // Any reflection, lookup or init failure stops the screen from being built, with the
            // cause kept.
            throw new IllegalStateException("Screen1 could not be built", e);
        }
        // Fired last because the Initialize handler reads TinyDB1, sets components and calls
        // p$theme, which needs the globals.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** A module method of this screen's frame. */
    static ModuleMethod method(int selector, String name) {
        // Every module method belongs to the frame of the running screen, so this must not run
        // before $define sets Screen1.
        return new ModuleMethod(Screen1.frame, selector, Symbol.valueOf(name));
    }

    /** Calls a procedure of the global-variable environment. */
    static Object call(String procedure, Object... args) throws Throwable {
        // The name must be bound to a ModuleMethod; an unknown name yields null and a
        // NullPointerException. Arguments pass through in order, e.g. call("p$setting", label,
        // "Speed", 50).
        return ((ModuleMethod) global(procedure)).applyN(args);
    }

    /**
     * Returns null for an unbound name; a caller that casts the result to Boolean and unboxes it
     * would then throw.
     */
    static Object global(String name) {
        return Screen1.globalVarEnvironment.get(Symbol.valueOf(name));
    }

    /**
     * Overwrites any earlier value; procedures and handlers use it to update the shared state.
     */
    static void global(String name, Object value) {
        Screen1.addToGlobalVarEnvironment(Symbol.valueOf(name), value);
    }

    /**
     * Supplies the class part of generic handler keys, e.g. "Button" for a Button.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i(LOG_TAG, String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, null);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The default is returned only when the name is absent; a name bound to null still gives
        // null.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Tells a name bound to null apart from an absent one, which lookupInFormEnvironment
        // cannot do.
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object component, Object event) {
        events.add(new Object[] {component, event});
    }

    public void addToComponents(Object container, Object type, Object name, Object init) {
        components.add(new Object[] {container, type, name, init});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        // Shows a long toast on this screen; String.valueOf turns a null message into "null".
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        // Logs the whole exception, while the toast shows only its message, or the object itself
        // when it is not a Throwable.
        Log.e(LOG_TAG, "Error in a handler: " + exception);
        sendError(exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The key is built by name: "Slider1" and "PositionChanged" give
        // "Slider1$PositionChanged".
        Object handler = lookupHandler(componentName, eventName);
        // Rejects the event when the component is not the very object bound under that name, or
        // when no handler exists; returning false reports it as unhandled.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null) {
            return false;
        }
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable e) {
            // A failing handler is reported to the user, but the event still counts as handled.
            processException(e);
        }
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Generic handlers are keyed "any$" plus the class simple name plus the event, e.g.
        // "any$Button$Click"; EVENTS binds no such key, so a handler is found only if one was
        // added to the form environment.
        Object handler = lookupInFormEnvironment(
                Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler != null) {
            // The arguments run in this order: the component, then notAlreadyHandled, then the
            // event's own arguments, so two event arguments give an array of four.
            Object[] all = new Object[args.length + 2];
            all[0] = component;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            try {
                ((ModuleMethod) handler).applyN(all);
            } catch (Throwable e) {
                processException(e);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Concatenation uses toString, so a symbol and a string with the same text give the same
        // key.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    // Globals: each lambda gives the initial value.

    static Object lambda2() {
        return "";
    }

    static Object lambda3() {
        return "";
    }

    static Object lambda8() {
        return Boolean.FALSE;
    }

    static Object lambda11() {
        return 0xFF000000;
    }

    static Object lambda12() {
        return 0xFFFFFFFF;
    }

    static Object lambda13() {
        return 0xFF444444;
    }

    static Object lambda14() {
        return 0xFFDDDDDD;
    }

    static Object lambda15() {
        return 0xFF00A000;
    }

    static Object lambda20() {
        return 100;
    }

    static Object lambda23() {
        return 50;
    }

    static Object lambda26() {
        return 1;
    }

    static Object lambda29() {
        return 0;
    }

    static Object lambda52() {
        return Boolean.FALSE;
    }

    // Procedures: each 0-argument lambda gives the procedure, the next one is its body.

    static Object lambda4() {
        // The 0-argument lambda returns a ModuleMethod instead of running the body, so the
        // global's value is the procedure itself, and call() applies it later.
        return method(38, "p$send");
    }

    static Object lambda5(Object command) throws Throwable {
        // Commands go out only while g$connected is true; otherwise they are dropped without
        // notice. The command is written as text, so "$1 100;" goes out as those seven characters.
        if ((Boolean) global("g$connected")) {
            Screen1.BluetoothClient1.SendText(String.valueOf(command));
        }
        return Values.empty;
    }

    static Object lambda6() {
        return method(39, "p$theme");
    }

    static Object lambda7(Object dark) throws Throwable {
        // Stored first, so theme_switch can flip and persist it after this returns.
        global("g$dark", dark);
        if ((Boolean) dark) {
            // Dark: g$black background, g$dark_gray panels, g$white text. The switch then reads
            // "Light", the theme a click would change to.
            call("p$paint", global("g$black"), global("g$dark_gray"), global("g$white"), "Light");
        } else {
            call("p$paint", global("g$white"), global("g$light_gray"), global("g$black"), "Dark");
        }
        return Values.empty;
    }

    static Object lambda9() {
        return method(42, "p$connected");
    }

    static Object lambda10() throws Throwable {
        // Saved so that directConnect and the start-up autoconnect can reach the same device
        // later.
        Screen1.TinyDB1.StoreValue("address", global("g$address"));
        Screen1.TinyDB1.StoreValue("name", global("g$name"));
        // p$state must run before the four sends, because it sets g$connected to true and p$send
        // drops everything while that flag is false. A name "my board" gives the status
        // "Connected: my board".
        call("p$state", true, "Connected: " + global("g$name"), global("g$green"), "Disconnect");
        // Pushes the current brightness, speed, mode and colour, so the display matches the screen
        // right after connecting.
        call("p$sendBright");
        call("p$sendSpeed");
        call("p$sendMode");
        call("p$sendColor");
        return Values.empty;
    }

    static Object lambda16() {
        return method(50, "p$paint");
    }

    static Object lambda17(Object background, Object panel, Object text, Object switchText) {
        Screen1 screen = Screen1;
        // The casts expect Integer colours and a String switch label; any other type throws
        // ClassCastException.
        screen.BackgroundColor((Integer) background);
        // Only these four panels take the panel colour; the rows and boxes nested inside them keep
        // their own.
        for (AndroidViewComponent box : new AndroidViewComponent[] {screen.top, screen.settings_box, screen.text_box,
            screen.params_box}) {
            box.BackgroundColor((Integer) panel);
        }
        // status is left out, so its connection colour survives a theme change.
        for (Label label : new Label[] {screen.title, screen.ok_label, screen.device_label, screen.theme_label,
            screen.text_label, screen.voice_label, screen.send_label, screen.line, screen.params_label,
            screen.bright_label, screen.speed_label, screen.mode_label, screen.color_label}) {
            label.TextColor((Integer) text);
        }
        for (CheckBox box : new CheckBox[] {screen.autoconnect_chk, screen.upperCase, screen.autoText}) {
            box.TextColor((Integer) text);
        }
        screen.theme_switch.Text((String) switchText);
        return Values.empty;
    }

    static Object lambda18() {
        return method(51, "p$state");
    }

    static Object lambda19(Object connected, Object text, Object color, Object buttonText) {
        // Keeps the flag, the status text and colour, the button text and the reply polling in one
        // place, so they change together.
        global("g$connected", connected);
        Screen1.status.Text((String) text);
        Screen1.status.TextColor((Integer) color);
        Screen1.connect_btn.Text((String) buttonText);
        // The reply poller runs only while connected.
        Screen1.online_timer.TimerEnabled((Boolean) connected);
        return Values.empty;
    }

    static Object lambda21() {
        return method(54, "p$sendBright");
    }

    static Object lambda22() throws Throwable {
        // Brightness command: g$bright 128 sends "$1 128;". The codes are 0 for text, 1 for
        // brightness, 2 for speed, 3 for mode and 4 for colour.
        return call("p$send", "$1 " + global("g$bright") + ";");
    }

    static Object lambda24() {
        return method(57, "p$sendSpeed");
    }

    static Object lambda25() throws Throwable {
        // Speed command: 50 sends "$2 50;".
        return call("p$send", "$2 " + global("g$speed") + ";");
    }

    static Object lambda27() {
        return method(60, "p$sendMode");
    }

    static Object lambda28() throws Throwable {
        // The mode command carries the spinner's index, not its text.
        return call("p$send", "$3 " + global("g$mode") + ";");
    }

    static Object lambda30() {
        return method(63, "p$sendColor");
    }

    static Object lambda31() throws Throwable {
        // Colour command: 0 sends "$4 0;".
        return call("p$send", "$4 " + global("g$color") + ";");
    }

    static Object lambda32() {
        return method(66, "p$setting");
    }

    static Object lambda33(Object label, Object name, Object value) {
        ((Label) label).Text(name + ": " + value);
        return Values.empty;
    }

    static Object lambda42() {
        return method(67, "p$connect");
    }

    static Object lambda43(Object address, Object name, Object quiet) throws Throwable {
        // Connect reports success as a boolean, which picks between the success path and the
        // alert.
        if (Screen1.BluetoothClient1.Connect((String) address)) {
            // Stored only on success, so a failed attempt keeps the device that was saved before.
            global("g$address", address);
            global("g$name", name);
            call("p$connected");
        } else if (!(Boolean) quiet) {
            // The autoconnect timer passes quiet as true, so its repeated attempts raise no
            // alerts.
            Screen1.Notifier1.ShowAlert("Cannot connect to " + name);
        }
        return Values.empty;
    }

    static Object lambda53() {
        return method(70, "p$disconnected");
    }

    static Object lambda54() throws Throwable {
        // Red status and a "Connect" button, the same red the status init starts with.
        return call("p$state", false, "Disconnected", 0xFFFF0000, "Connect");
    }

    /** Screen1's own properties. */
    static Object lambda55() {
        // Runs from the after-creation queue, after every component and global exists.
        Screen1.Title("Running text");
        return Values.empty;
    }

    // Components: the init of each, and the copy of it that the live-editing path takes.

    static Object lambda56() {
        return lambda57();
    }

    static Object lambda57() {
        Screen1.top.Width(-2);
        return Values.empty;
    }

    static Object lambda58() {
        return lambda59();
    }

    static Object lambda59() {
        Screen1.title.Text("Running text");
        return Values.empty;
    }

    static Object lambda60() {
        return lambda61();
    }

    static Object lambda61() {
        // Starts in the same state p$disconnected sets, so the screen shows disconnected until
        // p$connected runs.
        Screen1.status.Text("Disconnected");
        Screen1.status.TextColor(0xFFFF0000);
        return Values.empty;
    }

    static Object lambda62() {
        return lambda63();
    }

    static Object lambda63() {
        Screen1.ok_label.Text("OK");
        // Hidden until online_timer finds "OK" in a reply.
        Screen1.ok_label.Visible(false);
        return Values.empty;
    }

    static Object lambda64() {
        return lambda65();
    }

    static Object lambda65() {
        Screen1.settings.Text("Settings");
        return Values.empty;
    }

    static Object lambda66() {
        return lambda67();
    }

    static Object lambda67() {
        Screen1.settings_box.Width(-2);
        // Hidden until the settings button toggles it.
        Screen1.settings_box.Visible(false);
        return Values.empty;
    }

    static Object lambda68() {
        return lambda69();
    }

    static Object lambda69() {
        Screen1.device_row.Width(-2);
        return Values.empty;
    }

    static Object lambda70() {
        return lambda71();
    }

    static Object lambda71() {
        Screen1.device_label.Text("Device:");
        return Values.empty;
    }

    static Object lambda72() {
        return lambda73();
    }

    static Object lambda73() {
        Screen1.connect_btn.Text("Connect");
        return Values.empty;
    }

    static Object lambda74() {
        return lambda75();
    }

    static Object lambda75() {
        Screen1.directConnect.Text("Last device");
        return Values.empty;
    }

    static Object lambda76() {
        return lambda77();
    }

    static Object lambda77() {
        Screen1.autoconnect_chk.Text("Connect at start");
        return Values.empty;
    }

    static Object lambda78() {
        return lambda79();
    }

    static Object lambda79() {
        Screen1.theme_row.Width(-2);
        return Values.empty;
    }

    static Object lambda80() {
        return lambda81();
    }

    static Object lambda81() {
        Screen1.theme_label.Text("Theme:");
        return Values.empty;
    }

    static Object lambda82() {
        return lambda83();
    }

    static Object lambda83() {
        // Starts as "Dark", the label for the light theme; p$theme rewrites it during Initialize.
        Screen1.theme_switch.Text("Dark");
        return Values.empty;
    }

    static Object lambda84() {
        return lambda85();
    }

    static Object lambda85() {
        Screen1.text_box.Width(-2);
        return Values.empty;
    }

    static Object lambda86() {
        return lambda87();
    }

    static Object lambda87() {
        Screen1.text_label.Text("Text:");
        return Values.empty;
    }

    static Object lambda88() {
        return lambda89();
    }

    static Object lambda89() {
        Screen1.TextBox1.Hint("Text for the display");
        Screen1.TextBox1.Width(-2);
        return Values.empty;
    }

    static Object lambda90() {
        return lambda91();
    }

    static Object lambda91() {
        Screen1.text_row.Width(-2);
        return Values.empty;
    }

    static Object lambda92() {
        return lambda93();
    }

    static Object lambda93() {
        Screen1.voice_label.Text("Voice:");
        return Values.empty;
    }

    static Object lambda94() {
        return lambda95();
    }

    static Object lambda95() {
        Screen1.micBtn.Text("Speak");
        return Values.empty;
    }

    static Object lambda96() {
        return lambda97();
    }

    static Object lambda97() {
        Screen1.text_space.Width(-2);
        return Values.empty;
    }

    static Object lambda98() {
        return lambda99();
    }

    static Object lambda99() {
        Screen1.Button1.Text("Clear");
        return Values.empty;
    }

    static Object lambda100() {
        return lambda101();
    }

    static Object lambda101() {
        Screen1.send_row.Width(-2);
        return Values.empty;
    }

    static Object lambda102() {
        return lambda103();
    }

    static Object lambda103() {
        Screen1.send_label.Text("To the display:");
        return Values.empty;
    }

    static Object lambda104() {
        return lambda105();
    }

    static Object lambda105() {
        Screen1.send_space.Width(-2);
        return Values.empty;
    }

    static Object lambda106() {
        return lambda107();
    }

    static Object lambda107() {
        Screen1.sendText.Text("Send");
        return Values.empty;
    }

    static Object lambda108() {
        return lambda109();
    }

    static Object lambda109() {
        Screen1.options_row.Width(-2);
        return Values.empty;
    }

    static Object lambda110() {
        return lambda111();
    }

    static Object lambda111() {
        Screen1.upperCase.Text("Upper case");
        return Values.empty;
    }

    static Object lambda112() {
        return lambda113();
    }

    static Object lambda113() {
        Screen1.autoText.Text("Send after voice");
        return Values.empty;
    }

    static Object lambda114() {
        return lambda115();
    }

    static Object lambda115() {
        Screen1.line.Width(-2);
        Screen1.line.BackgroundColor(0xFF888888);
        return Values.empty;
    }

    static Object lambda116() {
        return lambda117();
    }

    static Object lambda117() {
        Screen1.params_box.Width(-2);
        return Values.empty;
    }

    static Object lambda118() {
        return lambda119();
    }

    static Object lambda119() {
        Screen1.params_label.Text("Display settings");
        return Values.empty;
    }

    static Object lambda120() {
        return lambda121();
    }

    static Object lambda121() {
        Screen1.bright_box.Width(-2);
        return Values.empty;
    }

    static Object lambda122() {
        return lambda123();
    }

    static Object lambda123() {
        Screen1.bright_label.Text("Brightness: 100");
        return Values.empty;
    }

    static Object lambda124() {
        return lambda125();
    }

    static Object lambda125() {
        Screen1.bright_row.Width(-2);
        return Values.empty;
    }

    static Object lambda126() {
        return lambda127();
    }

    static Object lambda127() {
        Screen1.Slider1.MinValue(0);
        // The range 0 to 255 with the thumb at 100 matches the "Brightness: 100" label.
        Screen1.Slider1.MaxValue(255);
        Screen1.Slider1.ThumbPosition(100);
        Screen1.Slider1.Width(-2);
        return Values.empty;
    }

    static Object lambda128() {
        return lambda129();
    }

    static Object lambda129() {
        Screen1.speed_box.Width(-2);
        return Values.empty;
    }

    static Object lambda130() {
        return lambda131();
    }

    static Object lambda131() {
        Screen1.speed_label.Text("Speed: 50");
        return Values.empty;
    }

    static Object lambda132() {
        return lambda133();
    }

    static Object lambda133() {
        Screen1.Slider2.MinValue(0);
        // The range 0 to 100 with the thumb at 50 matches the "Speed: 50" label.
        Screen1.Slider2.MaxValue(100);
        Screen1.Slider2.ThumbPosition(50);
        Screen1.Slider2.Width(-2);
        return Values.empty;
    }

    static Object lambda134() {
        return lambda135();
    }

    static Object lambda135() {
        Screen1.mode_box.Width(-2);
        return Values.empty;
    }

    static Object lambda136() {
        return lambda137();
    }

    static Object lambda137() {
        // Matches the first entry of the spinner list.
        Screen1.mode_label.Text("Mode: Scroll");
        return Values.empty;
    }

    static Object lambda138() {
        return lambda139();
    }

    static Object lambda139() {
        // The comma-separated string gives three entries, and the mode index sent to the display
        // follows this order.
        Screen1.Spinner1.ElementsFromString("Scroll,Static,Blink");
        return Values.empty;
    }

    static Object lambda140() {
        return lambda141();
    }

    static Object lambda141() {
        Screen1.color_box.Width(-2);
        return Values.empty;
    }

    static Object lambda142() {
        return lambda143();
    }

    static Object lambda143() {
        Screen1.color_label.Text("Colour: 0");
        return Values.empty;
    }

    static Object lambda144() {
        return lambda145();
    }

    static Object lambda145() {
        Screen1.Slider3.MinValue(0);
        Screen1.Slider3.MaxValue(255);
        // The thumb at 0 matches the "Colour: 0" label.
        Screen1.Slider3.ThumbPosition(0);
        Screen1.Slider3.Width(-2);
        return Values.empty;
    }

    static Object lambda146() {
        return lambda147();
    }

    static Object lambda147() {
        // Holds only the device picker, which connect_btn opens from code, so this row never needs
        // to show.
        Screen1.hidden.Visible(false);
        return Values.empty;
    }

    static Object lambda148() {
        return lambda149();
    }

    static Object lambda149() {
        Screen1.bt_list.Text("Devices");
        return Values.empty;
    }

    static Object lambda150() {
        return lambda151();
    }

    static Object lambda151() {
        // Fires every 3000 ms while enabled; Initialize turns it on only for autoconnect with a
        // saved address, and it stops itself once connected.
        Screen1.connect_timer.TimerInterval(3000);
        Screen1.connect_timer.TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda152() {
        return lambda153();
    }

    static Object lambda153() {
        // Checks the link every second; it is not disabled here, and its handler tests the
        // connection flag itself.
        Screen1.checkBT_timer.TimerInterval(1000);
        return Values.empty;
    }

    static Object lambda154() {
        return lambda155();
    }

    static Object lambda155() {
        // With a 1000 ms interval, the "OK" label stays up for about one tick.
        Screen1.OK_timer.TimerInterval(1000);
        Screen1.OK_timer.TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda156() {
        return lambda157();
    }

    static Object lambda157() {
        // The reply poll runs every 500 ms, and p$state enables it only while connected.
        Screen1.online_timer.TimerInterval(500);
        Screen1.online_timer.TimerEnabled(false);
        return Values.empty;
    }

    // Event handlers.

    public Object Screen1$Initialize() throws Throwable {
        // The defaults apply on first start: empty address and name, boxes unchecked, light theme.
        global("g$address", TinyDB1.GetValue("address", ""));
        global("g$name", TinyDB1.GetValue("name", ""));
        autoconnect_chk.Checked((Boolean) TinyDB1.GetValue("autoconnect", false));
        upperCase.Checked((Boolean) TinyDB1.GetValue("upper", false));
        autoText.Checked((Boolean) TinyDB1.GetValue("auto", false));
        // p$theme both sets g$dark and paints, so theme_switch later finds g$dark set.
        call("p$theme", TinyDB1.GetValue("dark", false));
        // Autoconnect needs both the checkbox and a saved address; "" means no device was ever
        // saved.
        connect_timer.TimerEnabled(autoconnect_chk.Checked() && !"".equals(global("g$address")));
        return Values.empty;
    }

    public Object settings$Click() {
        settings_box.Visible(!settings_box.Visible());
        return Values.empty;
    }

    public Object connect_btn$Click() throws Throwable {
        // The button toggles: when connected it disconnects and resets the state at once,
        // otherwise it lets the user pick a device.
        if ((Boolean) global("g$connected")) {
            BluetoothClient1.Disconnect();
            call("p$disconnected");
            return Values.empty;
        }
        // Each entry is an address, a space and a name, which bt_list$AfterPicking splits.
        List<String> devices = BluetoothClient1.AddressesAndNames();
        if (devices.isEmpty()) {
            Notifier1.ShowAlert("No paired devices");
        } else {
            // The picker's AfterPicking event carries on with the connection.
            bt_list.Elements(devices);
            bt_list.Open();
        }
        return Values.empty;
    }

    public Object bt_list$AfterPicking() throws Throwable {
        String picked = bt_list.Selection();
        // Splits at the first space only, so "A1 my board" gives address "A1" and name "my board".
        // An entry without a space makes indexOf give -1, and substring then throws.
        int space = picked.indexOf(' ');
        return call("p$connect", picked.substring(0, space), picked.substring(space + 1), false);
    }

    public Object directConnect$Click() throws Throwable {
        // "" is the value Initialize stores when no device was saved.
        if ("".equals(global("g$address"))) {
            Notifier1.ShowAlert("No saved device");
            return Values.empty;
        }
        return call("p$connect", global("g$address"), global("g$name"), false);
    }

    public Object autoconnect_chk$Changed() {
        // Stored at once, so Initialize restores it on the next start.
        TinyDB1.StoreValue("autoconnect", autoconnect_chk.Checked());
        return Values.empty;
    }

    public Object upperCase$Changed() {
        TinyDB1.StoreValue("upper", upperCase.Checked());
        // Converts the text already typed; unchecking leaves that text in upper case.
        if (upperCase.Checked()) {
            TextBox1.Text(TextBox1.Text().toUpperCase());
        }
        return Values.empty;
    }

    public Object autoText$Changed() {
        TinyDB1.StoreValue("auto", autoText.Checked());
        return Values.empty;
    }

    public Object theme_switch$Click() throws Throwable {
        // Flips the current theme; the store reads g$dark after p$theme has set the new value.
        call("p$theme", !(Boolean) global("g$dark"));
        TinyDB1.StoreValue("dark", global("g$dark"));
        return Values.empty;
    }

    public Object micBtn$Click() {
        // The result arrives later in Speech_Recognizer1$AfterGettingText.
        Speech_Recognizer1.GetText();
        return Values.empty;
    }

    public Object Speech_Recognizer1$AfterGettingText(Object result, Object partial) throws Throwable {
        // The recognised text replaces the box's text and is upper-cased when that option is on.
        TextBox1.Text(cased((String) result));
        // With "Send after voice" checked, this reuses sendText$Click, so an empty result only
        // raises the alert.
        return autoText.Checked() ? sendText$Click() : Values.empty;
    }

    public Object Button1$Click() {
        TextBox1.Text("");
        return Values.empty;
    }

    public Object sendText$Click() throws Throwable {
        String text = cased(TextBox1.Text());
        // Empty text never reaches the display.
        if (text.isEmpty()) {
            Notifier1.ShowAlert("Enter text first");
            return Values.empty;
        }
        // Wrapped as "$0 text;": "hello" with upper case on sends "$0 HELLO;".
        return call("p$send", "$0 " + text + ";");
    }

    /** The text in upper case when upperCase is checked. */
    private String cased(String text) {
        // Used both when sending and after speech, so the option applies however the text got into
        // the box.
        return upperCase.Checked() ? text.toUpperCase() : text;
    }

    public Object Slider1$PositionChanged(Object thumbPosition) throws Throwable {
        // The thumb position may be fractional, and Math.round on the float gives an int: 127.6
        // becomes 128, the label reads "Brightness: 128" and the display gets "$1 128;".
        global("g$bright", Math.round(((Number) thumbPosition).floatValue()));
        call("p$setting", bright_label, "Brightness", global("g$bright"));
        return call("p$sendBright");
    }

    public Object Slider2$PositionChanged(Object thumbPosition) throws Throwable {
        // Same path for speed: 42.4 rounds to 42 and sends "$2 42;".
        global("g$speed", Math.round(((Number) thumbPosition).floatValue()));
        call("p$setting", speed_label, "Speed", global("g$speed"));
        return call("p$sendSpeed");
    }

    public Object Slider3$PositionChanged(Object thumbPosition) throws Throwable {
        // Same path for colour: 255.0 rounds to 255 and sends "$4 255;".
        global("g$color", Math.round(((Number) thumbPosition).floatValue()));
        call("p$setting", color_label, "Colour", global("g$color"));
        return call("p$sendColor");
    }

    public Object Spinner1$AfterSelecting(Object selection) throws Throwable {
        // The index is stored and sent, while the label shows the chosen entry's text.
        global("g$mode", Spinner1.SelectionIndex());
        call("p$setting", mode_label, "Mode", selection);
        return call("p$sendMode");
    }

    public Object connect_timer$Timer() throws Throwable {
        // A quiet attempt; on failure the timer simply fires again after its interval.
        call("p$connect", global("g$address"), global("g$name"), true);
        // Stops the retries once the connection is up.
        if ((Boolean) global("g$connected")) {
            connect_timer.TimerEnabled(false);
        }
        return Values.empty;
    }

    public Object checkBT_timer$Timer() throws Throwable {
        // Catches a link lost without the user pressing the button. Both conditions are needed,
        // because p$disconnected clears the flag and the reset then runs only once.
        if ((Boolean) global("g$connected") && !BluetoothClient1.IsConnected()) {
            call("p$disconnected");
        }
        return Values.empty;
    }

    public Object online_timer$Timer() throws Throwable {
        // Reads exactly the bytes waiting, and reads nothing when none are waiting.
        int waiting = BluetoothClient1.BytesAvailableToReceive();
        // Any reply that contains "OK" anywhere shows the label.
        if (waiting > 0 && BluetoothClient1.ReceiveText(waiting).contains("OK")) {
            ok_label.Visible(true);
            // Starting the one-second timer makes the label hide again.
            OK_timer.TimerEnabled(true);
        }
        return Values.empty;
    }

    public Object OK_timer$Timer() {
        ok_label.Visible(false);
        // The timer stops itself, so each "OK" shows the label for a single interval.
        OK_timer.TimerEnabled(false);
        return Values.empty;
    }
}
