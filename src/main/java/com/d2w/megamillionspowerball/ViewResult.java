/*
 * Shows one lottery draw at a time, MegaMillions when the "gamecode" extra is 1 and Powerball when
 * it is 2. The draws are read once from a Firebase node whose fields hold several draws joined by
 * "mmm". onCreate starts that read and an interstitial ad load side by side. The ad callbacks
 * reveal scrollView and draw the results if the read has already answered; the read draws them
 * only if scrollView is already visible, so whichever finishes second fills the screen. linkcode
 * picks the draw shown and is moved by next and prev. The activity also drags and pinch-zooms an
 * ImageView through a shared Matrix.
 */
package com.d2w.megamillionspowerball;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ViewResult extends AppCompatActivity implements View.OnTouchListener{
    DatabaseReference database;
    TextView ballText1,ballText2,ballText3,ballText4,ballText5,ballText6,detailText1,detailText2,linkText,header2;
    /**
     * Strings with an m suffix hold MegaMillions data and those with a p suffix hold Powerball
     * data; each array holds one split piece per draw, and all are read at the same index,
     * linkcode.
     */
    String numberm,detm11,detm22,linkm,linkmm,numberp,detp11,detp22,linkp,linkpp;
    String[] numbersm,detm1,detm2,linksmm;
    String[] numbersp,detp1,detp2,linkspp;
    String linksm,linksp;
    /**
     * linkcode is the index of the draw shown, where 0 is the first entry and is treated as the
     * latest; resultLoaded becomes 1 only when the database read answers; gamecode stays 1 unless
     * the intent supplies another value.
     */
    int linkcode=0,resultLoaded,gamecode=1;
    ScrollView scrollView;
    ProgressBar pbar;
    Button actionButton;
    Bitmap bitmap;
    Bitmap[] bitmaps;
    float[] lastEvent = null;
    float d = 0f;
    float newRot = 0f;
    /**
     * matrix is the transform applied to the image, and savedMatrix is a snapshot taken when a
     * gesture starts. Each move rebuilds matrix from the snapshot, so offsets are measured from
     * the gesture's start instead of piling up event by event.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    // these PointF objects are used to record the point(s) the user is touching
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private float scale = 0f;
    private float newDist = 0f;
    private String TAG = getClass().getSimpleName();
    public static int framePos;
    public static String fileNAME;

    /**
     * Gesture states for onTouch: DRAG follows one finger, ZOOM follows two, and NONE ignores
     * moves until a new first finger goes down.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    /**
     * Finger distance taken when the second finger lands; it is the divisor of the zoom scale.
     */
    float oldDist = 1f;

    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result);
        database = FirebaseDatabase.getInstance().getReference();
        detailText1 = findViewById(R.id.det1);
        detailText2 = findViewById(R.id.det2);
        ballText1 = findViewById(R.id.tx1);
        ballText2 = findViewById(R.id.tx2);
        ballText3 = findViewById(R.id.tx3);
        ballText4 = findViewById(R.id.tx4);
        ballText5 = findViewById(R.id.tx5);
        ballText6 = findViewById(R.id.tx6);
        linkText = findViewById(R.id.img);
        header2 = findViewById(R.id.header2);
        scrollView = findViewById(R.id.scrl);
        pbar = findViewById(R.id.pbar);
        actionButton = findViewById(R.id.bt);
        bitmaps = new Bitmap[0];

        //get the bundle and extracts the attached gamecode from previous activity
        try {
            // getExtras returns null when the intent carries no extras; the caught exception
            // leaves the field at its default of 1.
            Bundle bundle = getIntent().getExtras();
            gamecode = bundle.getInt("gamecode",1);
        } catch(NullPointerException e) { }

        //get the bundle and extracts the attached linkcode from previous activity
        try {
            Bundle bundle = getIntent().getExtras();
            // Read separately from gamecode, so a missing extra leaves linkcode at 0, the newest
            // draw.
            linkcode = bundle.getInt("linkcode",0);
        } catch(NullPointerException e) { }

        // A gamecode other than 1 or 2 starts no read, so resultLoaded stays 0 and the ad
        // callbacks show the connectivity toast.
        if(gamecode==1) {
            //fetches the numbers and other details of megamillion drawn recently and attaches it to the class members
            database.child("master").child("mg").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    resultLoaded = 1;
                    numberm = dataSnapshot.child("numbersm").getValue(String.class);
                    detm11 = dataSnapshot.child("detailsm1").getValue(String.class);
                    detm22 = dataSnapshot.child("detailsm2").getValue(String.class);
                    linkm = dataSnapshot.child("linksm").getValue(String.class);
                    // next bounds linkcode by the length of numbersm, and updateui indexes detm1
                    // and detm2 with the same value, so the three strings are read as one entry
                    // per draw in the same order; "aaammmbbb" gives {"aaa","bbb"}.
                    numbersm = numberm.split("mmm");
                    detm1 = detm11.split("mmm");
                    detm2 = detm22.split("mmm");
                    // The link string is kept whole and is shown unchanged for every draw.
                    linksm = linkm;
                    // The interstitial may have closed or failed to load before this read
                    // answered; then it has shown scrollView, and the results are drawn here.
                    if(scrollView.getVisibility()==View.VISIBLE){
                        updateui(linkcode);
                        loadBanner();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
        else if(gamecode==2)
        {
            //fetches the numbers and other details of powerball drawn recently and attaches it to the class members

            database.child("master").child("po").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    resultLoaded = 1;
                    numberp = dataSnapshot.child("numbersp").getValue(String.class);
                    detp11 = dataSnapshot.child("detailsp1").getValue(String.class);
                    detp22 = dataSnapshot.child("detailsp2").getValue(String.class);
                    linkp = dataSnapshot.child("linksp").getValue(String.class);
                    linkpp = dataSnapshot.child("linkpp").getValue(String.class);
                    numbersp = numberp.split("mmm");
                    detp1 = detp11.split("mmm");
                    detp2 = detp22.split("mmm");
                    linksp = linkp;
                    // Unlike the MegaMillions link, the "linkpp" value is split so that arrangep
                    // can show a separate link text for each draw.
                    linkspp = linkpp.split("mmm");
                    // As in the MegaMillions read, an interstitial that finished first has left
                    // the drawing to this read.
                    if(scrollView.getVisibility()==View.VISIBLE){
                        updateui(linkcode);
                        loadBanner();
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }

        // The completion listener is empty; the ad loads below are started without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Create the adView
        adContainerView = findViewById(R.id.adView_container);
        // The banner gets its size in loadBanner, just before loadAd, because an AdView must have
        // a size set before it can load.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);

        //Create interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The results are drawn once the interstitial closes or fails to load. If the Firebase
        // read has not finished by then, resultLoaded is still 0 and the toast shows; the read
        // draws the results when it answers.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // The interstitial is shown as soon as it loads, so the results only appear after
                // the user closes it, in onAdClosed.
                mInterstitialAd.show();
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failing to load and closing take the same steps: the spinner is hidden and
                // scrollView is shown before any drawing, which lets a database read that answers
                // later draw the results itself.
                pbar.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                if(resultLoaded==1){
                    updateui(linkcode);
                    loadBanner();
                }
                else {
                    Toast.makeText(getApplicationContext(),"Something went wrong..check internet connectivity and try again !!!",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClosed() {
                pbar.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                if(resultLoaded==1){
                    updateui(linkcode);
                    loadBanner();
                }
                else {
                    Toast.makeText(getApplicationContext(),"Something went wrong..go back/check internet connectivity and try again !!!",Toast.LENGTH_LONG).show();
                }
            }
        });

        // Nothing else reveals the results, so this request and its callbacks are what end the
        // loading state.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }





    //Setting up the textviews with the results
    public void updateui(int linkcode)
    {
        // The detail texts use the parameter, while arrangem and arrangep read the linkcode field;
        // every caller passes the field, so both refer to the same draw.
        if(gamecode == 1){
            detailText1.setText(detm1[linkcode]);
            detailText2.setText(detm2[linkcode]);
            arrangem();
            header2.setText("MEGAMILLION DRAW RESULTS");
            header2.setBackgroundColor(Color.YELLOW);
            header2.setTextColor(Color.BLACK);
        }
        else if(gamecode == 2){
            detailText1.setText(detp1[linkcode]);
            detailText2.setText(detp2[linkcode]);
            arrangep();
            header2.setText("POWERBALL DRAW RESULTS");
            // Only the background is set for Powerball; the header's text colour is left as it
            // was.
            header2.setBackgroundColor(Color.RED);
        }
    }

    //Setting up the textviews with the megamillion results
    public void arrangem()
    {
        // Each numbers entry packs six balls as two characters each. For "051223344507", one
        // through six cut 0-2, 2-4 and so on up to 10-12, and parseInt drops leading zeros, giving
        // 5, 12, 23, 34, 45 and 7.
        ballText1.setText(one(numbersm[linkcode]));
        ballText2.setText(two(numbersm[linkcode]));
        ballText3.setText(three(numbersm[linkcode]));
        ballText4.setText(four(numbersm[linkcode]));
        ballText5.setText(five(numbersm[linkcode]));
        ballText6.setText(six(numbersm[linkcode]));

        // updateui calls arrangem only when gamecode is 1, so only the first branch is reached
        // from there.
        if(gamecode == 1){
            linkText.setText(linksm);
        }
        else if(gamecode == 2){
            linkText.setText(linksp);
        }



    }

    //Setting up the textviews with the powerball results
    public void arrangep()
    {
        ballText1.setText(onep(numbersp[linkcode]));
        ballText2.setText(twop(numbersp[linkcode]));
        ballText3.setText(threep(numbersp[linkcode]));
        ballText4.setText(fourp(numbersp[linkcode]));
        ballText5.setText(fivep(numbersp[linkcode]));
        ballText6.setText(sixp(numbersp[linkcode]));
        // The Powerball sixth ball gets the red drawable and white text, which sets it apart from
        // the first five.
        ballText6.setBackground(getResources().getDrawable(R.drawable.red));
        ballText6.setTextColor(Color.WHITE);
        if(gamecode == 1){
            linkText.setText(linksm);
        }
        else if(gamecode == 2){
            // The link view gets the bg2 background and the current draw's entry from linkspp, not
            // the whole linksp string.
            linkText.setBackground(getResources().getDrawable(R.drawable.bg2));
            linkText.setText(linkspp[linkcode]);
        }
    }

    //utility functions to retrieve from results string

    public String onep(String s){
        // The p variants return the raw two-character slice, so "05" stays "05". A string shorter
        // than two characters is returned whole; a string of length two or more must reach the
        // slice's end index, or substring throws.
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(0,2);
        return s2;
    }

    public String twop(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(2,4);

        return s2;
    }
    public String threep(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(4,6);
        return s2;
    }
    public String fourp(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(6,8);
        return s2;
    }

    public String fivep(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(8,10);
        return s2;
    }
    public String sixp(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(10,12);
        return s2;
    }
    public String one(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(0,2);

        // parseInt turns "07" into 7 and throws NumberFormatException on anything that is not a
        // whole number; next and prev catch that and ignore it.
        return String.valueOf(Integer.parseInt(s2)) ;
    }

    public String two(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(2,4);

        return String.valueOf(Integer.parseInt(s2)) ;
    }
    public String three(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(4,6);
        return String.valueOf(Integer.parseInt(s2)) ;
    }
    public String four(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(6,8);
        return String.valueOf(Integer.parseInt(s2)) ;
    }

    public String five(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(8,10);
        return String.valueOf(Integer.parseInt(s2)) ;
    }

    public String six(String s){
        String s2=s;
        if(s.length()>=2)
            s2 = s.substring(10,12);
        return String.valueOf(Integer.parseInt(s2)) ;
    }

    //fetching the image from url

    public static Bitmap getBitmapFromURL(String src) {
        // The call blocks on the network, so it has to run off the main thread. It returns null on
        // an IOException, or when decodeStream cannot make an image from the data. The finally
        // block disconnects on both the success and the failure path.
        HttpURLConnection connection = null;
        try {
            Log.e("src",src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            Log.e("Bitmap","returned");
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Exception",e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    //onclick to go to next results

    public void next(View view){
        if(resultLoaded==1) {
            // Comparing with length - 1 keeps ++linkcode at or below the last index; with three
            // draws, linkcode 2 gets the toast instead. If updateui throws, the increment has
            // already taken effect.
            if (gamecode == 1 && linkcode < numbersm.length - 1) {
                try {
                    updateui(++linkcode);
                } catch (Exception e) {

                }

            } else if (gamecode == 2 && linkcode < numbersp.length - 1) {
                try {
                    updateui(++linkcode);
                } catch (Exception e) {

                }

            } else {
                Toast.makeText(getApplicationContext(), "No more past results found !!!", Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(getApplicationContext(),"Something went wrong..check internet connectivity and try again !!!",Toast.LENGTH_LONG).show();
        }
    }

    //onclick to go to prev results

    public void prev(View view){
        if(resultLoaded==1) {
            // Index 0 is the first entry and is treated as the latest draw, so there is nothing
            // newer to step back to.
            if (linkcode != 0) {
                try {
                    updateui(--linkcode);

                } catch (Exception e) {

                }

            } else {
                Toast.makeText(getApplicationContext(), "This is the Latest !!!", Toast.LENGTH_LONG).show();
            }
        }
        else {
            // Before the read answers, prev shows the same "latest" message instead of a
            // connectivity warning.
            Toast.makeText(getApplicationContext(),"This is the Latest !!!",Toast.LENGTH_LONG).show();
        }
    }

    //utility to check if an item occurs before the current item in an array

    public static boolean containsItemBefore(String[] arr,int pos, String str)
    {
        // Checks indices 0 to pos - 1 with equals, so pos 0 returns false; a null element in that
        // range throws, and a pos beyond the array's length throws once i passes the last index.
        boolean status = false;
        int i = 0;
        while(i<pos)
        {
            if(arr[i].equals(str)) {
                status = true;
                break;
            }
            i++;
        }
        return status;
    }

    //Touch feature functionality to drag and zoom in imageview

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // ImageView applies setImageMatrix only in MATRIX scale type, so the type is switched on
        // every touch.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        float scale;

        dumpEvent(event);
        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP are recognised
        // whichever finger causes them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:   // first finger down only
                // Starting from the view's current image matrix lets each new gesture continue
                // from where the last one left the image.
                matrix.set(view.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_UP: // first finger lifted
            case MotionEvent.ACTION_POINTER_UP: // second finger lifted
                // Lifting either finger ends the gesture; the finger left down moves nothing until
                // every finger is lifted and a new DOWN arrives.
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // second finger down
                oldDist = spacing(event);
                // Fingers closer than 5 pixels do not start a zoom, which keeps oldDist from being
                // a near-zero divisor in MOVE.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) { //movement of first finger
                    matrix.set(savedMatrix);
                    // The translation is the total offset from the touch-down point; moving from
                    // (100,100) to (130,90) applies (30,-10) to the saved matrix.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                else if (mode == ZOOM) { //pinch zooming
                    float newDist = spacing(event);
                    if (newDist > 5f) {
                        matrix.set(savedMatrix);
                        // If the fingers started 200 pixels apart and are now 300 apart, the scale
                        // is 1.5, applied around the midpoint saved at the second touch-down; the
                        // midpoint does not follow the fingers afterwards.
                        scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        // The matrix is set after every event, including those that did not change it.
        view.setImageMatrix(matrix);
        return true; // indicate event was handled
    }

    private float rotation(MotionEvent event) {
        // Gives the angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    private float spacing(MotionEvent event) {
        // Euclidean distance between the first two pointers: a dx of 3 and a dy of 4 give 5. It
        // needs two pointers, which holds on the POINTER_DOWN and ZOOM paths that call it.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);

    }

    private void midPoint(PointF point, MotionEvent event) {
        // Averages the first two pointers, so (0,0) and (100,50) give (50,25).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);

    }

    /** Show an event in the LogCat view, for debugging */
    private void dumpEvent(MotionEvent event) {
        // Names are indexed by the masked action code from 0 to 9; codes 7, 8 and 9 get
        // placeholder labels.
        String names[] = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,
                "POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };
        StringBuilder sb = new StringBuilder();
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        sb.append("event ACTION_" ).append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            // Shifting off the low bits leaves the index of the pointer that went down or up.
            sb.append("(pid " ).append(
                    action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            sb.append(")" );
        }
        sb.append("[" );
        // Lists each pointer as index, id and whole-pixel position, for example "[#0(pid
        // 0)=120,340;#1(pid 1)=200,410]".
        for (int i = 0; i < event.getPointerCount(); i++) {
            sb.append("#" ).append(i);
            sb.append("(pid " ).append(event.getPointerId(i));
            sb.append(")=" ).append(( int ) event.getX(i));
            sb.append("," ).append(( int ) event.getY(i));
            if (i + 1 < event.getPointerCount())
                sb.append(";" );
        }
        sb.append("]" );
        Log.d("Touch Events ---------" , sb.toString());
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units and truncates: 1080 pixels at density 2.75
        // gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // Computed each time loadBanner runs, so the banner width follows the current screen width
        // and orientation.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    //sets the result link text in the background and re-enables the button
    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... str1) {
            // Reads gamecode and the link fields of the enclosing activity, choosing the whole
            // link string for the game shown.
            if(gamecode == 1){
                linkText.setText(linksm);
            }
            else if(gamecode == 2){
                linkText.setText(linksp);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread after doInBackground returns, which is where
            // the button is re-enabled.
            actionButton.setEnabled(true);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


}
