package ru.ralvovia.digitalagro.app;

import android.app.Activity;

import java.io.File;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Starts the app from the launcher under Robolectric, with the stand-in server on 127.0.0.1:18080,
 * prints the texts of the first screen and writes its screenshot:
 *
 *     mvn -q -f build/app/pom.xml test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * The PNG goes to build/app/target/start-app.png (-Dstartapp.png=... names another path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheFirstScreen() throws Exception {
        StartScreens.assumeAppBuilt();
        List<Activity> screens = StartScreens.start(StartScreens.launcherIntent(), 5);
        Activity first = screens.get(screens.size() - 1);
        File png = new File(System.getProperty("startapp.png", "target/start-app.png")).getAbsoluteFile();
        StartScreens.screenshot(first, png);
        System.out.println("Started: " + screens.get(0).getClass().getName());
        System.out.println("First screen: " + first.getClass().getName());
        for (String text : StartScreens.visibleTexts(first)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png);
    }
}
