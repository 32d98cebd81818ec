/*
 * Shows a fixed layout: onCreate lets AppCompatActivity set itself up first, then inflates
 * activity_introduction, and no view here is tied to code.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Introduction screen: what the app computes and which section does what.
 */
public class Introduction extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
    }
}
