/*
 * Drives SaveTicket under Robolectric over a database file written fresh for each test. Each test
 * may first store a ticket in the "SaveTicket" preferences under keym (MegaMillions) or keyp
 * (PowerBall), then opens the activity with an lcode, so the stored ticket is what the screen
 * loads at creation. Tests cover the display of the ticket, the edit dialog's checks and saving,
 * the match rows that the check button fills for the number of draws chosen in the spinner, and
 * the link from a matched row to ViewResult.
 */
package com.d2w.megamillionspowerball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTicketTest {
    // Ticket 05 12 23 34 45 | 09 against five draws: 45 and 34 in another order and the special
    // ball; 09 and 12 only in the wrong places; 05; nothing; 23 and the special ball.
    static final String TICKET = "051223344509";

    @Before
    public void writeDatabase() throws Exception {
        // Each draw is five main numbers and a special ball, two digits each, joined by mmm,
        // latest first. Against TICKET, MegaMillions draw 0 (45 34 01 02 03 | 09) matches 34, 45
        // and 9. PowerBall draw 1 (01 03 05 07 09 | 11) matches only 05, because in these
        // expectations a ticket's main number never matches a draw's special ball, nor the
        // reverse.
        TestDatabase.write("453401020309mmm091020304012mmm051113161718mmm606162636465mmm232425262709",
                "d0mmmd1mmmd2mmmd3mmmd4", "020406081012mmm010305070911mmm131517192123mmm141618202224mmm252729313335",
                "d0mmmd1mmmd2mmmd3mmmd4");
    }

    @After
    public void clearDatabase() {
        // Leaving the property set would point later test classes at a deleted temp file; cleared,
        // they fall back to the default file.
        System.clearProperty("firebase.database");
    }

    private static SaveTicket open(int lcode, String key, String ticket) {
        // With a null ticket nothing is written, so whatever an earlier call in the same test
        // stored is still loaded.
        if (ticket != null) {
            // commit() writes synchronously, so the ticket is in place before the activity reads
            // it during setup.
            RuntimeEnvironment.getApplication().getSharedPreferences("SaveTicket", Context.MODE_PRIVATE)
                    .edit().putString(key, ticket).commit();
        }
        // The Intent carries only "lcode", as MainActivity's does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveTicket.class).putExtra("lcode", lcode);
        return Robolectric.buildActivity(SaveTicket.class, intent).setup().get();
    }

    private static String text(SaveTicket activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String[] ticketShown(SaveTicket activity) {
        // The six text views hold the five main numbers and then the special ball.
        int[] ids = {R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4, R.id.tx5, R.id.tx6};
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) {
            shown[i] = text(activity, ids[i]);
        }
        return shown;
    }

    private static String saved(String key) {
        // Null means nothing was ever saved under the key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SaveTicket", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    @Test
    public void ticketScreenShowsTheSavedTicketOfItsGame() {
        // With no saved ticket, the check button stays disabled.
        assertFalse(open(1, "keym", null).findViewById(R.id.ck1).isEnabled());
        SaveTicket mega = open(1, "keym", TICKET);
        assertEquals("5 12 23 34 45 9", String.join(" ", ticketShown(mega)));
        assertTrue(mega.findViewById(R.id.ck1).isEnabled());
        SaveTicket power = open(2, "keyp", TICKET);
        assertEquals("05 12 23 34 45 09", String.join(" ", ticketShown(power)));
        assertTrue(power.findViewById(R.id.ck1).isEnabled());
    }

    /** Opens the edit dialog and taps the ball at index picks[row] of each row that has one. */
    private static AlertDialog pick(SaveTicket activity, int... picks) {
        // Clicking edit opens the picker, and the newest dialog is taken as the one it opened.
        activity.findViewById(R.id.edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        int[] rows = {R.id.tline1, R.id.tline2, R.id.tline3, R.id.tline4, R.id.tline5, R.id.tline6};
        // Only picks.length rows are touched, so a shorter list leaves the later rows unpicked, as
        // in the refusal test.
        for (int row = 0; row < picks.length; row++) {
            ((ViewGroup) dialog.findViewById(rows[row])).getChildAt(picks[row]).performClick();
        }
        // Save is clicked even for wrong picks, so the test can see what is refused.
        dialog.findViewById(R.id.save).performClick();
        return dialog;
    }

    @Test
    public void pickedTicketIsSavedUnderItsGameAndShown() {
        SaveTicket mega = open(1, "keym", null);
        // The ball at child index i stands for number i + 1 and is saved as two digits: 4 gives
        // 05, 69 gives 70 and the special 24 gives 25, hence "051223347025".
        AlertDialog dialog = pick(mega, 4, 11, 22, 33, 69, 24);
        assertFalse(dialog.isShowing());
        assertEquals("051223347025", saved("keym"));
        assertEquals("5 12 23 34 70 25", String.join(" ", ticketShown(mega)));
        assertTrue(mega.findViewById(R.id.ck1).isEnabled());
        SaveTicket power = open(2, "keyp", null);
        pick(power, 0, 1, 2, 3, 68, 25);
        assertEquals("010203046926", saved("keyp"));
        assertEquals("01 02 03 04 69 26", String.join(" ", ticketShown(power)));
        // Saving a PowerBall ticket leaves the MegaMillions one under keym untouched.
        assertEquals("051223347025", saved("keym"));
        // The special ball comes from its own range, so it may equal a main number.
        pick(power, 0, 1, 2, 3, 68, 0);
        assertEquals("010203046901", saved("keyp"));
    }

    @Test
    public void wrongPicksAreRefusedAndNothingIsSaved() {
        SaveTicket activity = open(1, "keym", null);
        // With no special ball picked, the ticket is refused with a toast and the dialog stays
        // open.
        AlertDialog dialog = pick(activity, 0, 1, 2, 3, 4);
        assertEquals("Kindly select right ticket numbers!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Index 1 in the fifth row is number 02, already picked in the second row, so the repeat
        // toast is shown.
        pick(open(1, "keym", null), 0, 1, 2, 3, 1, 5);
        assertEquals("DO NOT REPEAT NUMBERS!!!", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt saved anything, and the first activity's check button stays
        // disabled.
        assertNull(saved("keym"));
        assertFalse(activity.findViewById(R.id.ck1).isEnabled());
    }

    /** Chooses the spinner's position, checks, and returns the numbers shown in each row. */
    private static String[] check(SaveTicket activity, int position) {
        ((Spinner) activity.findViewById(R.id.sp1)).setSelection(position);
        // Idling the main looper lets any selection callback queued by setSelection run before the
        // check is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ck1).performClick();
        int[] rows = {R.id.rline1, R.id.rline2, R.id.rline3, R.id.rline4, R.id.rline5};
        int[] rels = {R.id.rel1, R.id.rel2, R.id.rel3, R.id.rel4, R.id.rel5};
        String[] shown = new String[5];
        for (int r = 0; r < 5; r++) {
            ViewGroup row = activity.findViewById(rows[r]);
            StringBuilder numbers = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                numbers.append(((TextView) row.getChildAt(i)).getText()).append(' ');
            }
            shown[r] = numbers.toString().trim();
            // A result row must be visible exactly when it lists at least one number, and gone
            // when empty.
            assertEquals(shown[r].isEmpty() ? View.GONE : View.VISIBLE, activity.findViewById(rels[r]).getVisibility());
        }
        return shown;
    }

    @Test
    public void checkListsTheMatchesOfTheChosenDraws() {
        SaveTicket activity = open(1, "keym", TICKET);
        // Spinner position 0 checks only draw 0. Matches come in ticket order, 34 before 45
        // although the draw lists 45 first, and the special 09 shows as 9.
        assertEquals("34 45 9,,,,", String.join(",", check(activity, 0)));
        assertEquals("Draw Date: d0\nCheck Now >>>", text(activity, R.id.text1));
        // Position 1 adds draw 2's match of 5 but not draw 4's 23 9. Position 2 reaches all five
        // draws.
        assertEquals("34 45 9,,5,,", String.join(",", check(activity, 1)));
        assertEquals("34 45 9,,5,,23 9", String.join(",", check(activity, 2)));
        assertEquals("Draw Date: d4\nCheck Now >>>", text(activity, R.id.text5));
        // The error view stays hidden while any draw matched.
        assertEquals(View.GONE, activity.findViewById(R.id.err).getVisibility());
        // A second check redraws the rows instead of adding to them.
        assertEquals("34 45 9,,5,,23 9", String.join(",", check(activity, 2)));
        // 66 67 68 69 70 | 25 shares nothing with draw 0, so every row is empty and the error view
        // shows.
        SaveTicket none = open(1, "keym", "666768697025");
        assertEquals(",,,,", String.join(",", check(none, 0)));
        assertEquals(View.VISIBLE, none.findViewById(R.id.err).getVisibility());
    }

    @Test
    public void checkWithoutTheDatabaseAsksForConnectivity() {
        // A path that doesn't exist makes the database read fail.
        System.setProperty("firebase.database", "no/such/database.json");
        open(1, "keym", TICKET).findViewById(R.id.ck1).performClick();
        assertEquals("Something went wrong..check internet connectivity and try again !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchedRowOpensThatDrawOfItsGame() {
        SaveTicket power = open(2, "keyp", TICKET);
        // Only PowerBall draw 1 matches, and 05 keeps its leading zero.
        assertEquals(",05,,,", String.join(",", check(power, 2)));
        // rel2 is the second row, so it links to draw index 1 (linkcode) of game 2 (gamecode,
        // taken from lcode).
        power.findViewById(R.id.rel2).performClick();
        Intent intent = shadowOf(power).getNextStartedActivity();
        assertEquals(ViewResult.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("gamecode", 0));
        assertEquals(1, intent.getIntExtra("linkcode", -1));
    }
}
