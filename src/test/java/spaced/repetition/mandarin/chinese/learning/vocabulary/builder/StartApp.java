/*
 * Runs a single start-up outside the suite: it resets the driver process, launches, finishes
 * pending tasks, prints the screen name and its texts, and draws the decor view into a PNG. The
 * class's NATIVE graphics mode is what lets Robolectric draw real pixels into that bitmap.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the app from the launcher intent under Robolectric, prints the
 * texts of the screen shown and saves a picture of it as target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.newProcess();
        MainActivity activity = AppDriver.launch();
        AppDriver.finishTasks();
        System.out.println("Screen: " + app.storage.ScreenNavigator.currentScreen);
        for (String text : AppDriver.texts(activity)) {
            System.out.println(text);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
