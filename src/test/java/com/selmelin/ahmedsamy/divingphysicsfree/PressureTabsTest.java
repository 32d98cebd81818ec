/*
 * Checks that each pager position holds the expected calculator class and that its view is on
 * screen; positions follow the switch in the pressure_tabs adapter.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Partial_Pressure;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_Density;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_Depth;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_volume;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PressureTabsTest {

    @Test
    public void holdsTheFourFragmentsInTagOrder() {
        Class<?>[] pages = {Pressure_Depth.class, Pressure_volume.class, Pressure_Density.class, Partial_Pressure.class};
        for (int i = 0; i < pages.length; i++) {
            // Screen.tab builds a new activity for every position, so the four checks share no
            // pager.
            Fragment fragment = Screen.tab(i);
            assertEquals(pages[i], fragment.getClass());
            assertTrue(fragment.getView().isShown());
        }
    }
}
