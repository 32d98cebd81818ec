/*
 * Hosts the four pressure calculators in one ViewPager. onCreate inflates the layout and gives the
 * pager an adapter built on the support fragment manager. The adapter takes its page count from
 * the titles array and makes a new fragment per position. So titles and the switch in getItem must
 * stay in step: 0 is depth, 1 volume, 2 the density/breathing page, and any other position the
 * partial pressure page.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Partial_Pressure;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_Density;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_Depth;
import com.selmelin.ahmedsamy.divingphysicsfree.fragments.Pressure_volume;

/**
 * Pressure screen: the four pressure calculators as swipeable tabs, in the order of their TAGs
 * (Tab 2 to Tab 5).
 */
public class pressure_tabs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pressure_tabs);
        ViewPager viewPager = findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it made in the fragment manager, so getItem
        // runs only when a position has no fragment yet.
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        /**
         * One string per tab; its length is the page count, and its order must match the cases in
         * getItem.
         */
        private final int[] titles = {R.string.tab_depth, R.string.tab_volume, R.string.tab_breathing, R.string.tab_partial};

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new Pressure_Depth();
                case 1:
                    return new Pressure_volume();
                case 2:
                    return new Pressure_Density();
                // Catches position 3; with four titles no higher position is ever asked for.
                default:
                    return new Partial_Pressure();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so a position outside 0 to 3 would throw
            // ArrayIndexOutOfBoundsException.
            return getString(titles[position]);
        }
    }
}
