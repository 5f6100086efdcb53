/*
 * Tests connecting Screen1 to the display under Robolectric: picking a paired device from the
 * list, disconnecting, failing to connect, reconnecting to the saved device, autoconnecting at
 * start, noticing a dropped link and showing the display's OK. Display stands in for the device
 * through Bluetooth shadows, and every test gets a fresh activity after the pairing in start().
 * Timers only fire when the main looper is advanced with Display.wait, so the tests that rely on
 * them move time forward by hand.
 */
package com.renmefen.GyverString;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Connecting to the display: the jobs of connect_btn, directConnect, autoconnect_chk and the timers. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private Screen1 screen;

    @Before
    public void start() {
        // The other device is paired first, and the bonded set keeps pairing order, so the display
        // is the second list item.
        Display.pair("AA:BB:CC:DD:EE:FF", "Other", Display.ADDRESS, Display.NAME);
        screen = Robolectric.setupActivity(Screen1.class);
    }

    @Test
    public void pickingAPairedDeviceConnectsAndSendsTheSettings() throws Exception {
        screen.connect_btn.view.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Each item is "address name" in pairing order, which makes index 1 the display.
        assertArrayEquals(new CharSequence[] {"AA:BB:CC:DD:EE:FF Other", Display.ADDRESS + " " + Display.NAME},
                shadowOf(list).getItems());
        shadowOf(list).clickOnItem(1);
        assertEquals("Connected: " + Display.NAME, screen.status.Text());
        assertEquals(0xFF00A000, ((android.widget.TextView) screen.status.view).getCurrentTextColor());
        assertEquals("Disconnect", screen.connect_btn.Text());
        // The connect sends the four starting settings as "$n value;" commands: brightness 100,
        // speed 50, mode 1 and colour 0.
        assertEquals("$1 100;$2 50;$3 1;$4 0;", Display.received());
    }

    @Test
    public void withNoPairedDeviceTheListStaysShut() {
        // With no arguments, Bluetooth is on but the bonded set is empty.
        Display.pair();
        screen.connect_btn.view.performClick();
        assertEquals("No paired devices", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void connectButtonWhileConnectedCloses() throws Exception {
        // Display.connect pairs only the display, picks item 0 and drains the settings, so later
        // reads start empty.
        Display.connect(screen);
        screen.connect_btn.view.performClick();
        // socket() returns the shadows' shared socket, which is the one the app holds.
        assertFalse(Display.socket().isConnected());
        assertEquals("Disconnected", screen.status.Text());
        assertEquals("Connect", screen.connect_btn.Text());
    }

    @Test
    public void aDeviceThatCannotBeConnectedChangesNothing() throws Exception {
        // The test relies on a socket that is already closed making the app's connect attempt
        // fail.
        Display.socket().close();
        Display.connect(screen);
        assertEquals("Cannot connect to " + Display.NAME, ShadowToast.getTextOfLatestToast());
        assertEquals("Disconnected", screen.status.Text());
        // A failed connect saves no address.
        assertEquals("", screen.TinyDB1.GetValue("address", ""));
    }

    @Test
    public void directConnectTakesTheLastDevice() throws Exception {
        screen.directConnect.view.performClick();
        // With no address saved yet, directConnect only shows a toast.
        assertEquals("No saved device", ShadowToast.getTextOfLatestToast());
        Display.connect(screen);
        // A new activity must find the address in TinyDB1, so the saved device outlives the
        // screen.
        screen = Robolectric.setupActivity(Screen1.class);
        screen.directConnect.view.performClick();
        assertEquals("Connected: " + Display.NAME, screen.status.Text());
    }

    @Test
    public void autoconnectConnectsAtTheNextStartThenStops() throws Exception {
        // Autoconnect is checked before connecting so that both it and the address are saved.
        screen.autoconnect_chk.view.performClick();
        Display.connect(screen);
        screen = Robolectric.setupActivity(Screen1.class);
        assertTrue(screen.autoconnect_chk.Checked());
        assertEquals("Disconnected", screen.status.Text());
        // Advancing the looper 3000 ms lets connect_timer fire, and once connected it turns itself
        // off.
        Display.wait(3000);
        assertEquals("Connected: " + Display.NAME, screen.status.Text());
        assertFalse(screen.connect_timer.TimerEnabled());
    }

    @Test
    public void aDroppedLinkShowsDisconnectedWithinATick() throws Exception {
        Display.connect(screen);
        Display.socket().close();
        // One second of looper time is enough for the link check to see the closed socket.
        Display.wait(1000);
        assertEquals("Disconnected", screen.status.Text());
    }

    @Test
    public void anOkFromTheDisplayShowsForASecond() throws Exception {
        Display.connect(screen);
        Display.answer("OK\r\n");
        // After 500 ms the "OK\r\n" answer has been read and the label shows; 1000 ms later it is
        // hidden again.
        Display.wait(500);
        assertTrue(screen.ok_label.Visible());
        Display.wait(1000);
        assertFalse(screen.ok_label.Visible());
    }
}
