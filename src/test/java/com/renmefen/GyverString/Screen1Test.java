/*
 * Checks that Screen1 builds and shows its components and runs Initialize on start, and that its
 * dispatchEvent procedure can be looked up by name in the form environment and called. Calling it
 * through ModuleMethod.applyN type-checks each argument, so a wrong type raises WrongType, which
 * names the argument's position.
 */
package com.renmefen.GyverString;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen starts, and its runtime procedures can be run by name. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void start() {
        screen = Robolectric.setupActivity(Screen1.class);
    }

    @Test
    public void startMakesAndShowsTheComponentsAndRunsInitialize() {
        assertEquals("Running text", screen.getTitle().toString());
        assertTrue(screen.title.view.isShown());
        assertTrue(screen.sendText.view.isShown());
        assertEquals("Brightness: 100", screen.bright_label.Text());
        assertFalse(screen.settings_box.view.isShown());
        assertFalse(screen.ok_label.view.isShown());
        // Initialize painted the light theme and left connect_timer off: no device is saved.
        assertEquals(0xFF000000, ((android.widget.TextView) screen.title.view).getCurrentTextColor());
        assertFalse(screen.connect_timer.TimerEnabled());
        // checkBT_timer runs from the start, whether or not a device is saved.
        assertTrue(screen.checkBT_timer.TimerEnabled());
    }

    private Object dispatchEventByName(Object... args) throws Throwable {
        // The procedure is found by symbol, and applyN passes the array elements as its separate
        // arguments.
        return ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("dispatchEvent"))).applyN(args);
    }

    @Test
    public void dispatchEventByNameFiresTheHandlerAndRefusesAWrongType() throws Throwable {
        // TRUE means a handler ran; here it opens the settings panel.
        assertEquals(Boolean.TRUE, dispatchEventByName(screen.settings, "settings", "Click", new Object[0]));
        assertTrue(screen.settings_box.view.isShown());
        // The settings component given under the name sendText is not handled and returns FALSE.
        assertEquals(Boolean.FALSE, dispatchEventByName(screen.settings, "sendText", "Click", new Object[0]));
        for (int position = 1; position <= 4; position++) {
            Object[] args = {screen.settings, "settings", "Click", new Object[0]};
            // Each pass puts the integer 7 in one slot; for example, position 3 replaces "Click".
            args[position - 1] = 7;
            try {
                dispatchEventByName(args);
                fail("argument " + position + " passed");
            } catch (WrongType e) {
                // WrongType counts arguments from 1, which matches position.
                assertEquals(position, e.argument);
            }
        }
    }
}
