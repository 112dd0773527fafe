/*
 * Checks the whole path from launcher to ticket screen for both games under Robolectric. A
 * launcher button is clicked, the Intent it tried to start is caught, and a SaveTicket is built
 * from that Intent. The test then checks the game code SaveTicket received, its header text and
 * its resultLoaded counter. No firebase.database property is set here, so any database read at
 * start uses the default file.
 */
package com.d2w.megamillionspowerball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher on the sample database in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SaveTicket tap(int button) {
        // setup() drives the activity through create, start and resume, so its layout and click
        // handlers exist before the click.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher.findViewById(button).performClick();
        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the shadow and checked for its target class.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SaveTicket.class.getName(), intent.getComponent().getClassName());
        // Building SaveTicket from the caught Intent keeps the launcher's "lcode" extra, so the
        // test covers exactly what MainActivity sends.
        return Robolectric.buildActivity(SaveTicket.class, intent).setup().get();
    }

    @Test
    public void eachGameOpensItsTicketScreenOnTheDatabase() {
        SaveTicket mega = tap(R.id.megamillions);
        assertEquals(1, mega.lcode);
        assertEquals("Save/Check Ticket for MegaMillions", ((TextView) mega.findViewById(R.id.header)).getText().toString());
        assertEquals(1, mega.resultLoaded);
        SaveTicket power = tap(R.id.powerball);
        assertEquals(2, power.lcode);
        assertEquals("Save/Check Ticket for PowerBall", ((TextView) power.findViewById(R.id.header)).getText().toString());
        assertEquals(1, power.resultLoaded);
    }
}
