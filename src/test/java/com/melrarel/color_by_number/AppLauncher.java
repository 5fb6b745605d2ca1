package com.melrarel.color_by_number;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melrarel.color_by_number.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test (surefire's default includes skip the name): starts the app at SplashActivity under
 * Robolectric, lets the splash wait pass, prints the activity now shown and writes its screenshot
 * to target/app.png. Run with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(ManifestProvidersRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
  @Test
  public void launch() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Advances the main looper's clock 3 s without real waiting; a splash wait longer than that
    // leaves next null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(splash).getNextStartedActivity();
    // With nothing started the splash itself is shown; otherwise the next activity is built from
    // the same intent, extras included.
    Activity shown = next == null ? splash
        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    // Runs posted work, such as fragment commits, before drawing.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("showing: " + shown.getClass().getSimpleName());
    View root = shown.getWindow().getDecorView();
    // The qualifiers give 360x640 dp at xhdpi (2x), so a 720x1280 px window.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/app.png").getAbsoluteFile();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("screenshot: " + out);
  }
}
