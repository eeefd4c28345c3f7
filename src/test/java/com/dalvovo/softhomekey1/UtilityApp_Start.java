/*
 * Launches the app as the launcher would, under Robolectric with native graphics. It asks the
 * package manager for the manifest's launch intent, builds that activity and lets it settle. It
 * then prints the texts of three labels and the names in three lists, and draws the decor view
 * into target/screen.png.
 */
package com.dalvovo.softhomekey1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the activity that the manifest's launcher intent names, as Android does, under
 * Robolectric; prints the screen's texts and saves it as target/screen.png. The README's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilityApp_Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // the sample icons are drawables of the system package, which a device has and Robolectric lacks
        PackageInfo system = new PackageInfo();
        system.packageName = "android";
        shadowOf(context.getPackageManager()).installPackage(system);
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Thirty rounds of 100 ms real sleep plus 100 ms of looper time, about three seconds in
        // all. This gives background threads such as Picasso's time to post results and lets the
        // database stub poll more than once.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        for (int id : new int[] {R.id.always, R.id.all, R.id.alertTitle}) {
            System.out.println("[" + ((TextView) activity.findViewById(id)).getText() + "]");
        }
        for (int id : new int[] {R.id.native_ad_body, R.id.native_ad_call_to_action, R.id.native_ad_container}) {
            System.out.println(UtilityApp_BackActivityTest.names(activity.findViewById(id)));
        }
        View window = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this depends on setup having laid out
        // the window.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
