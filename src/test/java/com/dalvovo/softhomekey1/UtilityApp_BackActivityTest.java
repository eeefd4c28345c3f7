/*
 * Robolectric tests of UtilityApp_BackActivity that give it a JSON file through the
 * firebase.database property and check what its screen shows and what it starts. Before each test,
 * writeDatabase puts APPS in a fresh temporary file. write can replace the file during a test, and
 * the database stub polls the file, so the running activity sees the change. open builds and sets
 * up the activity, then idle runs the main looper so that posted database and ad callbacks arrive.
 * The helpers walk the view tree depth-first and find list items in the order of their TextViews.
 */
package com.dalvovo.softhomekey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilityApp_BackActivityTest {

    /**
     * Single quotes stand for double quotes, which write swaps in. The keys are out of order, k2
     * before k1, so the expected Alpha, Beta order shows that items come in key order. Only some
     * items have an appURL, and the third node has four items, so one wraps to a second grid row.
     */
    private static final String APPS = "{'All_Image_Uploads_Database': {'k2': {'imageName': 'Beta', 'appURL': 'https://b'},"
            + " 'k1': {'imageName': 'Alpha', 'appURL': 'https://a'}},"
            + " 'All_Image_Uploads_Database_2': {'a': {'imageName': 'Two'}, 'b': {'imageName': 'Three', 'appURL': 'https://3'}},"
            + " 'All_Image_Uploads_Database_3': {'a': {'imageName': 'G1'}, 'b': {'imageName': 'G2'}, 'c': {'imageName': 'G3'},"
            + " 'd': {'imageName': 'G4', 'appURL': 'https://g4'}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File database;
    private Activity activity;

    @Before
    public void writeDatabase() throws Exception {
        database = folder.newFile();
        write(APPS);
        // This is set before any activity is built, because the FirebaseDatabase stub reads the
        // property on every getReference call.
        System.setProperty("firebase.database", database.getPath());
    }

    private void write(String json) throws Exception {
        // Every apostrophe becomes a double quote, so names in the test data cannot contain one.
        Files.writeString(database.toPath(), json.replace('\'', '"'));
    }

    private Activity open(Intent intent) {
        activity = Robolectric.buildActivity(UtilityApp_BackActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every main-looper task due in the next two seconds of fake clock, which covers a
        // database delivery posted with no delay and the stub's poll one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The views of the type under the view, in layout order. */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        // A matching view is returned without searching its children, so a matching group hides
        // any matches inside it.
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return views;
    }

    static List<String> names(View view) {
        return views(view, TextView.class).stream().map(text -> text.getText().toString()).collect(Collectors.toList());
    }

    private List<String> list(int id) {
        return names(activity.findViewById(id));
    }

    /**
     * Clicks the parent of the position-th TextView under the list. That parent is the item root,
     * which has the adapter's click listener, only while the name TextView sits directly inside
     * it.
     */
    private void tap(int list, int position) {
        ((View) views(activity.findViewById(list), TextView.class).get(position).getParent()).performClick();
    }

    private Uri opened() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks a
        // later start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    @Test
    public void opensWithTheThreeListsInKeyOrderTheThirdAsAGridOfThreeAndShowsTheAd() {
        open(new Intent());
        assertEquals(Arrays.asList("Alpha", "Beta"), list(R.id.native_ad_body));
        assertEquals(Arrays.asList("Two", "Three"), list(R.id.native_ad_call_to_action));
        assertEquals(Arrays.asList("G1", "G2", "G3", "G4"), list(R.id.native_ad_container));
        // Window locations of the four grid items: with rows of three, positions 0 to 2 share a
        // top edge with rising x, and position 3 (3 % 3 == 0) starts a new row under the first
        // column.
        int[][] at = new int[4][2];
        for (int i = 0; i < 4; i++) {
            ((View) views(activity.findViewById(R.id.native_ad_container), TextView.class).get(i).getParent()).getLocationInWindow(at[i]);
        }
        assertTrue(at[0][1] == at[2][1] && at[0][0] < at[1][0] && at[1][0] < at[2][0]);
        assertTrue(at[3][0] == at[0][0] && at[3][1] > at[0][1]);
        // The interstitial stub's show() logs under this tag, so one entry means the ad was shown
        // exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void hidesTheQuestionOnlyWhenOpenedFromANotification() {
        assertEquals(View.GONE, open(new Intent().putExtra("fromNotification", true)).findViewById(R.id.forever).getVisibility());
        assertEquals(View.VISIBLE, open(new Intent()).findViewById(R.id.forever).getVisibility());
    }

    @Test
    public void leavesTheListsEmptyWithNoNetworkAtLaunch() {
        ActivityController<UtilityApp_BackActivity> controller = Robolectric.buildActivity(UtilityApp_BackActivity.class);
        activity = controller.get();
        // The null network must be set between building and setup so that it is in place when
        // onCreate runs.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.setup();
        idle();
        assertEquals(Collections.emptyList(), list(R.id.native_ad_body));
        assertEquals(Collections.emptyList(), list(R.id.native_ad_call_to_action));
        assertEquals(Collections.emptyList(), list(R.id.native_ad_container));
    }

    @Test
    public void showsTheNewAppsOnceWhenTheDatabaseChanges() throws Exception {
        open(new Intent());
        // Adds k0 ahead of k1. After the stub's next poll, the first list must hold Zero followed
        // by the old items, with no duplicates.
        write(APPS.replace("'k1'", "'k0': {'imageName': 'Zero'}, 'k1'"));
        idle();
        assertEquals(Arrays.asList("Zero", "Alpha", "Beta"), list(R.id.native_ad_body));
    }

    @Test
    public void aTapInTheFirstListOpensItsAppOrToastsWhenNothingCan() {
        open(new Intent());
        tap(R.id.native_ad_body, 1);
        assertEquals(Uri.parse("https://b"), opened());
        // From here on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the tap on Alpha cannot open anything and a toast is
        // expected.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.native_ad_body, 0);
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapInTheSecondAndThirdListsOpensItsApp() {
        open(new Intent());
        tap(R.id.native_ad_call_to_action, 1);
        assertEquals(Uri.parse("https://3"), opened());
        // Grid position 3 is G4, the only item of the third node with an appURL.
        tap(R.id.native_ad_container, 3);
        assertEquals(Uri.parse("https://g4"), opened());
    }

    @Test
    public void exitFinishesWithOkAndBackWithCanceled() {
        // Each step uses a fresh activity: clicking alertTitle must finish with RESULT_OK, and
        // back must finish with RESULT_CANCELED.
        open(new Intent()).findViewById(R.id.alertTitle).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        open(new Intent()).onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        open(new Intent()).findViewById(R.id.always).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), opened());
    }

    /** Opens Rate Us, sees that it starts at five stars, gives the stars and presses the button. */
    private void rate(int stars, int button) {
        // The AppRatingDialog stub builds a plain AlertDialog, which ShadowAlertDialog records as
        // the latest.
        activity.findViewById(R.id.all).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        RatingBar bar = views(dialog.getWindow().getDecorView(), RatingBar.class).get(0);
        assertEquals(5, bar.getRating(), 0);
        bar.setRating(stars);
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void rateUsSendsGoodRatingsToTheStoreAndThanksForTheRest() {
        open(new Intent());
        // Four stars with the positive button must open the store page, and three must show the
        // thanks toast instead. The neutral and negative buttons must start nothing and add no
        // toast, so the count stays at one.
        rate(4, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dalvovo.softhomekey1"), opened());
        rate(3, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Thanks for submitting your review!!..", ShadowToast.getTextOfLatestToast());
        rate(5, AlertDialog.BUTTON_NEUTRAL);
        rate(5, AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anItemShowsItsNameAndTheIconFromItsImageURL() throws Exception {
        File icon = folder.newFile();
        // An 8x8 all-red PNG, given by file URI as the imageURL of Two, the first item of the
        // second list.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        write(APPS.replace("'Two'", "'Two', 'imageURL': '" + Uri.fromFile(icon) + "'"));
        open(new Intent());
        // The loop below waits up to 50 rounds of 50 ms sleep plus idling. It stops once the
        // drawable's bitmap is 8 pixels wide, that is, once the icon has replaced the placeholder.
        ImageView image = views(activity.findViewById(R.id.native_ad_call_to_action), ImageView.class).get(0);
        // Picasso decodes on its own threads and answers on the main looper
        for (int i = 0; i < 50 && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() != 8; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4));
        // The icon's parent must hold only the name Two, which ties the icon to its own item.
        assertEquals(Arrays.asList("Two"), names((View) image.getParent()));
    }
}
