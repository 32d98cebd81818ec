/*
 * Checks the home screen's navigation and the introduction's text. Each of the four buttons must
 * start its matching activity, and the introduction must show the intro_text string.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.another, R.id.arch, R.id.presure, R.id.profile};
        Class<?>[] screens = {Introduction.class, ArchmiedesLaw.class, pressure_tabs.class, Profile.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the
        // activity its own click started; buttons and screens pair by index.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void introductionShowsItsText() {
        Introduction introduction = Robolectric.buildActivity(Introduction.class).setup().get();
        TextView text = introduction.findViewById(R.id.introText);
        assertTrue(text.isShown());
        assertEquals(introduction.getString(R.string.intro_text), text.getText().toString());
    }
}
