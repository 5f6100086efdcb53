/*
 * Starts Screen1 and prints its title, then walks the content view depth-first and prints each
 * non-empty text it can see, one per line, in layout order.
 */
package com.renmefen.GyverString;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start example: runs Screen1 and prints what it shows, one visible text a line. */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
    @Test
    public void show() {
        Screen1 screen = Robolectric.setupActivity(Screen1.class);
        System.out.println("== " + screen.getTitle());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Invisible and gone views are both skipped, along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels and boxes print nothing.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
