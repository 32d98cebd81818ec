/*
 * Wraps one root view so tests can chain click and type calls and read text by id. After each
 * click, click runs the main looper until it is idle, so work the click posted is done before the
 * next read; type only sets the text. The static tab method opens a new pressure_tabs activity
 * each time it is called.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: clicks, types and reads the views of one screen by id.
 */
public class Screen {
    private final View root;

    public Screen(View root) {
        this.root = root;
    }

    /** Opens the pressure screen, swipes to the given tab and returns its fragment. */
    public static Fragment tab(int position) {
        pressure_tabs activity = Robolectric.buildActivity(pressure_tabs.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // false jumps without scrolling, and idling the looper lets the pager lay out and add that
        // page's fragment.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Returns the fragment the adapter already added for that position, found by its tag, so
        // its view is the one on screen.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    public Screen click(int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return this;
    }

    public Screen type(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        return this;
    }

    public String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each id must name a TextView whose text is exactly the empty string.
     */
    public void assertCleared(int... ids) {
        for (int id : ids) {
            assertEquals("", text(id));
        }
    }
}
