/*
 * Tests the brightness, speed and colour sliders, the mode spinner, the settings panel and the
 * light or dark theme. Each control updates its label and, only while connected, sends one "$n
 * value;" command to the display. The theme is checked through the colours of the scroll view, the
 * panel and the texts, and it is read back from a fresh activity to show that it persists.
 */
package com.renmefen.GyverString;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Display settings, the settings panel and the theme. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {
    private Screen1 screen;

    @Before
    public void start() {
        screen = Robolectric.setupActivity(Screen1.class);
    }

    /** Moves a slider's thumb as a user's finger would. */
    private static void move(Slider slider, int progress) {
        SeekBar bar = (SeekBar) slider.view;
        bar.setProgress(progress);
        // The listener is called by hand with fromUser true, as a touch would report it.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void slidersSetTheirLabelAndTheDisplay() throws Exception {
        Display.connect(screen);
        move(screen.Slider1, 128);
        move(screen.Slider2, 20);
        move(screen.Slider3, 200);
        assertEquals("Brightness: 128", screen.bright_label.Text());
        assertEquals("Speed: 20", screen.speed_label.Text());
        assertEquals("Colour: 200", screen.color_label.Text());
        // Each move sends exactly one command; colour goes as $4 because $3 is the mode.
        assertEquals("$1 128;$2 20;$4 200;", Display.received());
    }

    @Test
    public void withoutALinkASliderOnlySetsItsLabel() {
        move(screen.Slider1, 128);
        assertEquals("Brightness: 128", screen.bright_label.Text());
        // A null toast means no message was shown at all, not even an error about the missing
        // link.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingAModeSetsItsLabelAndTheDisplay() throws Exception {
        Display.connect(screen);
        ((android.widget.Spinner) screen.Spinner1.view).setSelection(2);
        // The spinner reports its new selection through the main looper, so it is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mode: Blink", screen.mode_label.Text());
        // Position 2 is zero-based, while the mode sent is 3.
        assertEquals("$3 3;", Display.received());
    }

    @Test
    public void settingsShowsAndHidesThePanel() {
        assertFalse(screen.settings_box.view.isShown());
        screen.settings.view.performClick();
        assertTrue(screen.settings_box.view.isShown());
        screen.settings.view.performClick();
        assertFalse(screen.settings_box.view.isShown());
    }

    private static int background(View view) {
        // The cast holds because setBackgroundColor leaves a ColorDrawable as the background.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void assertTheme(Screen1 screen, int background, int panel, int text, String switchText) {
        // The content view's first child is the Form's ScrollView, which is what
        // Form.BackgroundColor paints.
        assertEquals(background, background(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
        assertEquals(panel, background(screen.params_box.view));
        assertEquals(text, ((TextView) screen.title.view).getCurrentTextColor());
        assertEquals(text, ((TextView) screen.upperCase.view).getCurrentTextColor());
        // The status text stays red in both themes.
        assertEquals(0xFFFF0000, ((TextView) screen.status.view).getCurrentTextColor());
        // The switch shows the name of the theme it would change to.
        assertEquals(switchText, screen.theme_switch.Text());
    }

    @Test
    public void themeSwitchPaintsTheScreenAndIsKeptForTheNextStart() {
        assertTheme(screen, 0xFFFFFFFF, 0xFFDDDDDD, 0xFF000000, "Dark");
        screen.theme_switch.view.performClick();
        assertTheme(screen, 0xFF000000, 0xFF444444, 0xFFFFFFFF, "Light");
        // The fresh activity starts dark, so the theme choice was saved.
        screen = Robolectric.setupActivity(Screen1.class);
        assertTheme(screen, 0xFF000000, 0xFF444444, 0xFFFFFFFF, "Light");
        screen.theme_switch.view.performClick();
        assertTheme(screen, 0xFFFFFFFF, 0xFFDDDDDD, 0xFF000000, "Dark");
    }
}
