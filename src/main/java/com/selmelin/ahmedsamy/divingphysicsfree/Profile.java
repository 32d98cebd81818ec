/*
 * Shows a profile screen: an HTML string resource is rendered into a text view, and three image
 * buttons open external pages through view intents. Before starting an activity, each button asks
 * the package manager whether any app resolves its intent. The first two buttons show a toast when
 * none does, and the third does nothing. openFacebook picks between a deep link into the installed
 * Facebook app and a browser chooser.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Profile extends AppCompatActivity {

    String storeString;
    TextView experience;
    ImageButton facebook, linkedin, youtube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setText();
        imageButtonsClicked();
    }

    /**
     * Renders the resource with the mode-flag overload on API 24 and later and with the
     * single-argument form below that.
     */
    public void setText() {
        experience = findViewById(R.id.experienceView);
        storeString = getString(R.string.explain);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            experience.setText(Html.fromHtml(storeString, Html.FROM_HTML_MODE_LEGACY));
        }else{
            experience.setText(Html.fromHtml(storeString));
        }
    }

    public void imageButtonsClicked() {
        facebook = findViewById(R.id.faceBook);
        linkedin = findViewById(R.id.linkedIn);
        youtube = findViewById(R.id.youtube);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resolve check runs on whatever openFacebook returned: either the app
                // deep-link intent or the chooser that wraps the browser intent.
                Intent facebook = openFacebook(Profile.this);
                if (facebook.resolveActivity(getPackageManager()) != null) {
                    startActivity(facebook);
                }else {
                    Toast.makeText(getApplicationContext(), "Your Device didn't have the required program", Toast.LENGTH_LONG).show();

                }
            }
        });
        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri linkedin = Uri.parse("https://www.linkedin.com/in/example-profile/");
                Intent toLinkedin = new Intent(Intent.ACTION_VIEW, linkedin);
                // The chooser is the intent that gets started, but resolveActivity is asked of the
                // inner view intent, so the toast appears only when no app can open the page.
                Intent linkedInChooser = Intent.createChooser(toLinkedin, "Please choose how to start it!");
                if (toLinkedin.resolveActivity(getPackageManager()) != null) {
                    startActivity(linkedInChooser);
                }else {
                    Toast.makeText(getApplicationContext(), "Your Device didn't have the required program", Toast.LENGTH_LONG).show();
                }

            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri youtube = Uri.parse("https://www.youtube.com/user/ExampleChannel/");
                Intent toYoutube = new Intent(Intent.ACTION_VIEW, youtube);
                Intent youtubeChooser = Intent.createChooser(toYoutube, "Please choose how to start it!");
                // There is no else branch here, so when no app matches, the click has no visible
                // effect.
                if (toYoutube.resolveActivity(getPackageManager()) != null) {
                    startActivity(youtubeChooser);
                }
            }
        });

    }

    // Opens the page in the Facebook app if installed, otherwise offers a browser chooser
    public static Intent openFacebook(Context context) {
        try {
            // getPackageInfo throws when the package is not installed; the catch takes any
            // exception, not only that one, into the browser fallback.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            Uri facebook = Uri.parse("https://m.facebook.com/ExamplePage/");
            Intent browserFacebook = new Intent(Intent.ACTION_VIEW, facebook);
            // Wrapping the intent in a chooser lets the user pick which browser opens the page
            // instead of going to a default one.
            return Intent.createChooser(browserFacebook, "Please choose how to start it!");
        }

    }
}
