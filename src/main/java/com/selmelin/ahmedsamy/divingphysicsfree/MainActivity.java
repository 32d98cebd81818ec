/*
 * Builds the home screen, where four buttons each open one screen: introduction, buoyancy
 * calculator, pressure tabs and profile. Each click also requests an interstitial ad. Each setup
 * method creates a new InterstitialAd and stores it in one shared field, so after onCreate that
 * field refers to the instance created in profile(). Every listener reads the field at click time.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared by all four click listeners, which read it when clicked rather than capturing it when
     * each listener is set.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Ads SDK initialization comes before any interstitial is created or requested.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        introduction();
        archmiedes();
        pressure();
        profile();
    }

    /**
     * Each setup call replaces interstitialAd, so the order of these four calls in onCreate
     * decides which instance every listener uses.
     */
    public void introduction(){
        Button introduction = findViewById(R.id.another);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,
                        Introduction.class);
                // A request is started on each click and isLoaded is checked right after it. Both
                // branches call show and then startActivity, so the target screen opens in either
                // case.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    startActivity(intent);
                }else{
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.show();
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * Same pattern as introduction, but the target is the buoyancy calculator screen.
     */
    public void archmiedes(){
        Button archmiedes = findViewById(R.id.arch);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        archmiedes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,ArchmiedesLaw.class);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    startActivity(intent);
                }else{
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.show();
                    startActivity(intent);
                }
            }
        });
    }

    public void pressure(){
        Button pressure = findViewById(R.id.presure);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        pressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this
                        ,pressure_tabs.class);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    startActivity(intent);
                }else{
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.show();
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Called last in onCreate, so the InterstitialAd created here is the one all four listeners
     * end up using.
     */
    public void profile() {
        Button profile = findViewById(R.id.profile);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Profile.class);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    startActivity(intent);
                } else {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.show();
                    startActivity(intent);
                }
            }
        });
    }
}
