package com.evvolia.hoiilwwp;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: launches MonsterHunter as the phone does, in the language given by
 * -Dlang (English by default), and prints the program's log. mvn -q test -Dtest=Launch -Dlang=ko
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        // Only the language is set, with no country: -Dlang=pt gives language pt.
        Locale.setDefault(new Locale(System.getProperty("lang", "en")));
        // Runs the whole lifecycle to its end, so the log covers start through destroy.
        Robolectric.buildActivity(MonsterHunter.class).setup().pause().stop().destroy();
    }
}
