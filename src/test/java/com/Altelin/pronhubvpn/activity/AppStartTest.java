/*
 * Resolves the launcher intent through the package manager, builds whichever activity it names,
 * and checks that it is HomeActivityVPN with its main views visible. Native graphics mode makes
 * drawing the decor view fill a real bitmap, which is then written as a PNG.
 */
package com.Altelin.pronhubvpn.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.altelin.pornhub.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The host's part: starts the app from its launcher intent and draws its window to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsTheMainScreenFromTheLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass makes the test fail if the launcher's component is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();

        assertEquals(HomeActivityVPN.class, activity.getClass());
        // The six ids cover the toolbar, server address, connect button, optimal-server button,
        // data usage and banner.
        for (int id : new int[] {R.id.toolbar, R.id.server_ip, R.id.connect_btn, R.id.optimal_server_btn,
                R.id.data_usage, R.id.MaxAdView}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        View window = activity.getWindow().getDecorView();
        // The decor view has a size only after setup has laid it out. A zero width or height would
        // make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The target directory must already exist, or FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
