/*
 * Base class for the app tests, run under Robolectric. Before any test in a class it forces
 * AppHost to load, which starts the server. After each test it finishes every activity AppManager
 * tracks, so screens do not leak into the next test.
 */
package com.ixdator.electric;

import com.ixdator.electric.base.manager.AppManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's part every test shares: the server replacement started, and the app's pages closed after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void server() {
        // The call is made only for its side effect of initialising AppHost.SERVER.
        AppHost.SERVER.getHost();
    }

    @After
    public void tearDown() {
        AppManager.getAppManager().finishAllActivity();
    }
}
