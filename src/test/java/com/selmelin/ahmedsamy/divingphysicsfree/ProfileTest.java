/*
 * Tests the Profile screen's link buttons against a package manager with no outside apps.
 * installApp registers fake handlers, and click presses a button and returns the intent it
 * started, or null if none. LinkedIn and YouTube wrap a web link in a chooser when something
 * handles https. Facebook opens an fb: link directly when its app is present, and otherwise a
 * chooser for its mobile page. With no handler at all, Facebook and LinkedIn show a toast while
 * YouTube does nothing.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Profile profile;
    private ShadowPackageManager packages;

    @Before
    public void start() {
        profile = Robolectric.buildActivity(Profile.class).setup().get();
        packages = shadowOf(profile.getPackageManager());
    }

    /** Installs an app with an activity that opens the given action and, if not null, scheme. */
    private void installApp(String packageName, String action, String scheme) {
        // Any class name serves; the component only has to be registered and carry the filter.
        ComponentName activity = new ComponentName(packageName, packageName + ".Open");
        packages.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity match only filters that list CATEGORY_DEFAULT,
        // so without it the fake handler would never be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        packages.addIntentFilterForActivity(activity, filter);
    }

    private Intent click(int id) {
        profile.findViewById(id).performClick();
        // Gives null when the click started nothing, and removes the intent it returns so the next
        // click reads its own.
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void showsTheText() {
        TextView text = profile.findViewById(R.id.experienceView);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().startsWith("About this app"));
    }

    @Test
    public void linkedInAndYoutubeStartAChooserWhenAnAppOpensHttpsLinks() {
        installApp("com.example.browser", Intent.ACTION_VIEW, "https");
        Intent linkedIn = click(R.id.linkedIn);
        assertEquals(Intent.ACTION_CHOOSER, linkedIn.getAction());
        assertEquals("www.linkedin.com", linkedIn.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData().getHost());
        Intent youtube = click(R.id.youtube);
        assertEquals("www.youtube.com", youtube.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData().getHost());
    }

    @Test
    public void facebookWithoutItsAppOffersItsWebPage() {
        // No https handler is installed here; with only the chooser registered, Facebook still
        // starts its web fallback.
        installApp("android", Intent.ACTION_CHOOSER, null); // the system chooser, as on a device
        Intent facebook = click(R.id.faceBook);
        assertEquals(Intent.ACTION_CHOOSER, facebook.getAction());
        assertEquals("https://m.facebook.com/ExamplePage/", facebook.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
    }

    @Test
    public void facebookWithItsAppOpensThePageInIt() {
        // Both the package itself and an activity for fb: links are set up. The intent that starts
        // is then the fb: link itself, not a chooser.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        packages.installPackage(app);
        installApp("com.facebook.katana", Intent.ACTION_VIEW, "fb");
        assertEquals("fb", click(R.id.faceBook).getData().getScheme());
    }

    @Test
    public void withNoAppFacebookAndLinkedInGiveTheToastAndYoutubeNothing() {
        assertNull(click(R.id.faceBook));
        assertEquals("Your Device didn't have the required program", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts so the next check sees only what the following click shows.
        ShadowToast.reset();
        assertNull(click(R.id.linkedIn));
        assertEquals("Your Device didn't have the required program", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(click(R.id.youtube));
        assertNull(ShadowToast.getLatestToast());
    }
}
