/*
 * Drives ViewResult under Robolectric over a database of two draws per game, where index 0 is the
 * latest. Activities are opened with gamecode and linkcode extras. The tests then check the draw
 * shown, browsing with next and prev, the toast when the file can't be read, a database answer
 * that arrives after everything else queued at creation, the image matrix after touch gestures,
 * and the static helpers getBitmapFromURL and containsItemBefore.
 */
package com.d2w.megamillionspowerball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ViewResultTest {
    /**
     * This toast text appears both when the read fails and, as
     * drawShowsWhenTheDatabaseAnswersAfterTheAd checks, when the main looper runs while the
     * database answer is held back.
     */
    static final String CONNECTIVITY = "Something went wrong..check internet connectivity and try again !!!";

    @Before
    public void writeDatabase() throws Exception {
        // Draw 1 of MegaMillions is 10 11 12 07 13 | 19 and shows 07 as 7. Draw 1 of PowerBall
        // shows 03 05 17 19 21 23 with zeros kept.
        TestDatabase.write("010203040506mmm101112071319", "d0mmmd1", "020406081012mmm030517192123", "d0mmmd1");
    }

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database");
    }

    private static Intent intent(Integer gamecode, int linkcode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewResult.class);
        if (gamecode != null) {
            intent.putExtra("gamecode", gamecode.intValue()).putExtra("linkcode", linkcode);
        }
        return intent;
    }

    private static ViewResult open(Integer gamecode, int linkcode) {
        return Robolectric.buildActivity(ViewResult.class, intent(gamecode, linkcode)).setup().get();
    }

    private static String text(ViewResult activity, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    private static String balls(ViewResult activity) {
        return text(activity, R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4, R.id.tx5, R.id.tx6);
    }

    @Test
    public void showsTheChosenDrawOfEachGame() {
        ViewResult mega = open(1, 1);
        assertEquals(View.VISIBLE, mega.findViewById(R.id.scrl).getVisibility());
        assertEquals("10 11 12 7 13 19", balls(mega));
        assertEquals("MEGAMILLION DRAW RESULTS d1 x1 http://mg", text(mega, R.id.header2, R.id.det1, R.id.det2, R.id.img));
        ViewResult power = open(2, 1);
        assertEquals("03 05 17 19 21 23", balls(power));
        assertEquals("POWERBALL DRAW RESULTS d1 x1 http://po/1", text(power, R.id.header2, R.id.det1, R.id.det2, R.id.img));
        // Without extras it shows the latest MegaMillions draw.
        assertEquals("1 2 3 4 5 6", balls(open(null, 0)));
    }

    /** Takes the database's queued answer off the main looper, so that it can come late. */
    private static Runnable holdDatabaseAnswer() {
        // Walks the main MessageQueue's linked list of pending messages through its private fields
        // mMessages and next.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            Runnable answer = m.getCallback();
            // The read's callback is recognised by its class name starting with
            // DatabaseReference's, as the database posts it from there.
            if (answer != null && answer.getClass().getName().startsWith(DatabaseReference.class.getName())) {
                // Removed from its handler, the callback won't run when the looper is idled, so
                // the test decides when the answer arrives.
                m.getTarget().removeCallbacks(answer);
                return answer;
            }
        }
        // Fails when create() queued no database read.
        throw new AssertionError("no database answer queued");
    }

    @Test
    public void drawShowsWhenTheDatabaseAnswersAfterTheAd() {
        String[] shown = new String[2];
        for (int gamecode = 1; gamecode <= 2; gamecode++) {
            // Only create() is called, so the read's answer is still queued and can be held before
            // anything is idled.
            ActivityController<ViewResult> controller = Robolectric.buildActivity(ViewResult.class, intent(gamecode, 1)).create();
            Runnable answer = holdDatabaseAnswer();
            // Everything else queued at creation runs first, including what shows the connectivity
            // toast.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(CONNECTIVITY, ShadowToast.getTextOfLatestToast());
            // Delivering the answer late must still fill in the draw for each game.
            answer.run();
            shown[gamecode - 1] = balls(controller.get());
        }
        assertEquals("10 11 12 7 13 19,03 05 17 19 21 23", String.join(",", shown));
    }

    @Test
    public void nextAndPrevBrowseOlderAndNewerDraws() {
        ViewResult activity = open(1, 0);
        // At index 0, prev can go no newer and only toasts.
        activity.prev(null);
        assertEquals("This is the Latest !!!", ShadowToast.getTextOfLatestToast());
        activity.next(null);
        assertEquals("d1 10 11 12 7 13 19", text(activity, R.id.det1) + " " + balls(activity));
        activity.next(null);
        assertEquals("No more past results found !!!", ShadowToast.getTextOfLatestToast());
        activity.prev(null);
        assertEquals("d0 1 2 3 4 5 6", text(activity, R.id.det1) + " " + balls(activity));
    }

    @Test
    public void withoutTheDatabaseNothingIsShown() {
        System.setProperty("firebase.database", "no/such/database.json");
        ViewResult activity = open(2, 0);
        assertEquals(CONNECTIVITY, ShadowToast.getTextOfLatestToast());
        assertEquals("", balls(activity));
        activity.prev(null);
        assertEquals("This is the Latest !!!", ShadowToast.getTextOfLatestToast());
        // With nothing loaded, next reports connectivity rather than the end of the results.
        activity.next(null);
        assertEquals(CONNECTIVITY, ShadowToast.getTextOfLatestToast());
    }

    private static MotionEvent event(int action, float... xy) {
        // Each x, y pair becomes one pointer, with ids 0, 1 and so on in order.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] matrixAfter(ViewResult activity, MotionEvent... events) {
        // A fresh 100 x 100 view with a bitmap is laid out for each call, so each gesture starts
        // on a view with a real size.
        ImageView image = new ImageView(activity);
        image.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 100, 100);
        for (MotionEvent e : events) {
            // Every event must be consumed by the activity's touch handler.
            assertTrue(activity.onTouch(image, e));
        }
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void touchDragsWithOneFingerAndZoomsWithTwo() {
        ViewResult activity = open(1, 0);
        // Dragging from (10,10) to (40,30) moves the image by 30 and 20 and leaves the scale at 1.
        float[] drag = matrixAfter(activity, event(MotionEvent.ACTION_DOWN, 10, 10),
                event(MotionEvent.ACTION_MOVE, 20, 20), event(MotionEvent.ACTION_MOVE, 40, 30));
        assertEquals(30f, drag[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, drag[Matrix.MTRANS_Y], 0.01f);
        assertEquals(1f, drag[Matrix.MSCALE_X], 0.01f);
        // The pointer index in the action's high bits marks the second finger, index 1, as the one
        // going down.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // The finger spread grows from 100 to 200, giving scale 2. A translation of −50 fits
        // scaling about the first midpoint x = 50: 50 − 2·50 = −50.
        float[] zoom = matrixAfter(activity, event(MotionEvent.ACTION_DOWN, 0, 0),
                event(pointerDown, 0, 0, 100, 0), event(MotionEvent.ACTION_MOVE, 0, 0, 200, 0));
        assertEquals(2f, zoom[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, zoom[Matrix.MSCALE_Y], 0.01f);
        assertEquals(-50f, zoom[Matrix.MTRANS_X], 0.01f);
    }

    @Test
    public void bitmapComesFromTheUrlOrNull() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/result.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            Bitmap bitmap = ViewResult.getBitmapFromURL("http://127.0.0.1:" + server.getAddress().getPort() + "/result.png");
            assertEquals(4, bitmap.getWidth());
            assertEquals(3, bitmap.getHeight());
        } finally {
            server.stop(0);
        }
        int closed;
        // Opening and closing a socket finds a port with nothing listening, so the connection is
        // refused and the method gives null.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertNull(ViewResult.getBitmapFromURL("http://127.0.0.1:" + closed + "/result.png"));
    }

    @Test
    public void containsItemBeforeLooksOnlyBeforePos() {
        String[] items = {"a", "b", "a"};
        // Only indexes below pos are searched. Position 0 searches nothing, position 1 sees only
        // "a", and pos equal to the length searches the whole array.
        assertFalse(ViewResult.containsItemBefore(items, 0, "a"));
        assertFalse(ViewResult.containsItemBefore(items, 1, "b"));
        assertTrue(ViewResult.containsItemBefore(items, 2, "a"));
        assertTrue(ViewResult.containsItemBefore(items, 3, "b"));
    }
}
