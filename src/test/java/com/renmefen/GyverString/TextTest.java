/*
 * Tests the text that goes to the display: typing it, speaking it, the upper-case option, clearing
 * it, and sending it, either by button or straight after speech. Each test starts connected with
 * the starting settings drained, so received() shows only what the test itself sent. Speech is
 * answered by hand through the activity's result, and persisted options are checked by starting a
 * fresh activity.
 */
package com.renmefen.GyverString;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The text for the display: typing or speaking it, its case, and sending it. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private Screen1 screen;

    @Before
    public void start() throws Exception {
        screen = Robolectric.setupActivity(Screen1.class);
        Display.connect(screen);
    }

    private void type(String text) {
        // Sets the box's text directly, without key events.
        screen.TextBox1.Text(text);
    }

    @Test
    public void sendSendsTheTypedTextInTheChosenCase() throws Exception {
        type("Hello");
        screen.sendText.view.performClick();
        // Typed text goes as a "$0 text;" command.
        assertEquals("$0 Hello;", Display.received());
        screen.upperCase.view.performClick();
        screen.sendText.view.performClick();
        // received() drains, so only the second, upper-case command is here.
        assertEquals("$0 HELLO;", Display.received());
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        screen.sendText.view.performClick();
        assertEquals("Enter text first", ShadowToast.getTextOfLatestToast());
        // An empty box sends nothing and shows a toast.
        assertEquals("", Display.received());
    }

    @Test
    public void clearEmptiesTheTextBox() {
        type("Hello");
        screen.Button1.view.performClick();
        assertEquals("", screen.TextBox1.Text());
    }

    @Test
    public void upperCaseTurnsTheTextAndIsKeptForTheNextStart() {
        type("Hello");
        screen.upperCase.view.performClick();
        assertEquals("HELLO", screen.TextBox1.Text());
        // A new activity reads the option back as checked.
        assertTrue(Robolectric.setupActivity(Screen1.class).upperCase.Checked());
    }

    private void speak(String text) {
        screen.micBtn.view.performClick();
        // The mic button must start a speech-recognition activity for its result.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The result has two candidates, and only the first reaches the box, as "hello" in the
        // test below shows.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(text, "other"))));
    }

    @Test
    public void speechLandsInTheTextBox() throws Exception {
        speak("hello");
        assertEquals("hello", screen.TextBox1.Text());
        // Speech only fills the box unless autoText is checked.
        assertEquals("", Display.received());
        screen.upperCase.view.performClick();
        speak("hello");
        assertEquals("HELLO", screen.TextBox1.Text());
    }

    @Test
    public void sendAfterVoiceSendsTheSpokenTextAndIsKeptForTheNextStart() throws Exception {
        screen.autoText.view.performClick();
        speak("hello");
        // With autoText checked, the spoken text is sent at once in its original case.
        assertEquals("$0 hello;", Display.received());
        assertTrue(Robolectric.setupActivity(Screen1.class).autoText.Checked());
    }
}
