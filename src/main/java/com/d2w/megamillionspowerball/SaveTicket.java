/*
 * Stores one lottery ticket per game in the activity's private preferences and checks it against
 * recent draws read once from Firebase. onCreate picks the game from the lcode extra (1 for
 * MegaMillions, 2 for PowerBall, going by the header text), restores the saved twelve-digit ticket
 * string, starts the draw read and loads a banner and an interstitial ad. edit() opens a picker
 * dialog whose grids are built by mg() or pb(), and its Save button stores the ticket and redraws
 * it through arrange(). check() waits for resultLoaded, then either shows the interstitial or
 * calls refresh() and one of lt1, lt3 or lt5 directly. Those methods add matching-number chips to
 * up to five result rows, and errorchk() shows the no-match message when no row got any.
 */
package com.d2w.megamillionspowerball;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class SaveTicket extends AppCompatActivity {
    /**
     * Root database reference; onCreate reads the master/mg or master/po child from it, depending
     * on lcode.
     */
    DatabaseReference db;
    TextView header,err;
    Button chk;
    /**
     * Game selector taken from the launching intent; every game-specific branch in this class
     * tests only for 1 or 2.
     */
    int lcode;
    LinearLayout line1;
    Spinner sp;
    /**
     * Result rows indexed by draw: rel[k] is the tappable container, rline[k] holds the chips and
     * t[k] the caption, with k = 0 for the entry in num[0].
     */
    RelativeLayout rel1,rel2,rel3,rel4,rel5;
    LinearLayout rline1,rline2,rline3,rline4,rline5;
    TextView t1,t2,t3,t4,t5;
    /**
     * Main-screen ticket cells, filled by arrange() from the saved ticket string.
     */
    TextView tx1,tx2,tx3,tx4,tx5,tx6;
    View dialogView;
    Button bt;
    /**
     * Preview cells inside the picker dialog; mg() or pb() looks them up again on every edit()
     * because each dialog inflates a new layout.
     */
    TextView tu1,tu2,tu3,tu4,tu5,tu6;
    /**
     * Current picks in the dialog, held as the two-digit grid label text (for example "07"), or
     * null until that row is tapped.
     */
    String s1,s2,s3,s4,s5,s6;
    /**
     * Counts chip taps across all rows of the open dialog; Save requires at least 6.
     */
    int taps=0;
    TextView []ticketViews;
    /**
     * Saved ticket as twelve digits, two per pick, or "key", which is the default getString
     * returns when nothing has been saved for this game.
     */
    String ticket;
    /**
     * Size and margins shared by every result chip that lt1, lt3 and lt5 create.
     */
    LinearLayout.LayoutParams lparams;
    private AdView adView;
    private FrameLayout adContainerView;
    String numbers,details,link;
    /**
     * Parallel arrays from the database, split on "mmm": num[k] holds the k-th draw's twelve
     * digits and det[k] its date text.
     */
    String[] num,det,links;
    /**
     * Set to 1 by the database callback once num, det and links are filled; stays 0 if the read is
     * cancelled.
     */
    int resultLoaded=0;
    /**
     * Spinner labels; position 0, 1 or 2 maps to dscode 1, 2 or 3, which selects lt1, lt3 or lt5.
     */
    String[] ds={"Latest Draw","Last 3 Draws","Last 5 Draws"};
    /**
     * Starts at 1 so that, before any spinner callback, a check compares against the latest draw
     * only.
     */
    int dscode=1;
    private InterstitialAd mInterstitialAd;
    /**
     * Interstitial state: 0 while loading (the int default), 1 once loaded, 2 after it closes or
     * fails to load.
     */
    int adcode;
    String numbers2,details2;
    String[] num2,det2;
    /**
     * Sets up the screen for the chosen game, restores the saved ticket, starts both ad loads and
     * issues the one-shot draw read whose callback enables check().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_ticket);
        db= FirebaseDatabase.getInstance().getReference();
        header=findViewById(R.id.header);
        err=findViewById(R.id.err);
        // A missing lcode extra defaults to 0, which matches neither game branch below.
        lcode=getIntent().getExtras().getInt("lcode",0);
        line1=findViewById(R.id.line1);
        sp=findViewById(R.id.sp1);
        // The adapter is backed by ds, so the selected position lines up with the order of the
        // labels.
        ArrayAdapter<String> asp=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,ds);
        asp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(asp);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps spinner position 0, 1, 2 to dscode 1, 2, 3 (latest, last 3, last 5 draws).
                dscode=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        chk=findViewById(R.id.ck1);
        rel1=findViewById(R.id.rel1);
        rel2=findViewById(R.id.rel2);
        rel3=findViewById(R.id.rel3);
        rel4=findViewById(R.id.rel4);
        rel5=findViewById(R.id.rel5);
        rline1=findViewById(R.id.rline1);
        rline2=findViewById(R.id.rline2);
        rline3=findViewById(R.id.rline3);
        rline4=findViewById(R.id.rline4);
        rline5=findViewById(R.id.rline5);
        t1=findViewById(R.id.text1);
        t2=findViewById(R.id.text2);
        t3=findViewById(R.id.text3);
        t4=findViewById(R.id.text4);
        t5=findViewById(R.id.text5);
        tx1=findViewById(R.id.tx1);
        tx2=findViewById(R.id.tx2);
        tx3=findViewById(R.id.tx3);
        tx4=findViewById(R.id.tx4);
        tx5=findViewById(R.id.tx5);
        tx6=findViewById(R.id.tx6);
        // Index 0 to 5 follows ticket positions, so the Save button in edit() can copy the
        // dialog's tu views across by index.
        ticketViews=new TextView[] {tx1,tx2,tx3,tx4,tx5,tx6};
        // Result chips are 100 by 100 pixels with a 5-pixel margin, vertically centred in their
        // row.
        lparams=new LinearLayout.LayoutParams(100,100);
        lparams.setMargins(5,5,5,5);
        lparams.gravity= Gravity.CENTER_VERTICAL;
        if(lcode==1)
        {
            header.setText("Save/Check Ticket for MegaMillions");
            header.setBackgroundColor(Color.YELLOW);
            header.setTextColor(Color.BLACK);
            // getPreferences is private to this activity; MegaMillions uses key "keym" and
            // PowerBall "keyp", so each game keeps its own ticket.
            ticket=getPreferences(MODE_PRIVATE).getString("keym","key");
        }
        else if(lcode==2)
        {
            header.setText("Save/Check Ticket for PowerBall");
            header.setBackgroundColor(Color.RED);
            ticket=getPreferences(MODE_PRIVATE).getString("keyp","key");
            // PowerBall shows its sixth number on the red drawable with white text, matching the
            // special-ball chips in pb() and lt*.
            tx6.setBackground(getResources().getDrawable(R.drawable.red));
            tx6.setTextColor(Color.WHITE);
            line1.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
        }
        // With no saved ticket there is nothing to compare, so check stays disabled until Save in
        // edit() enables it.
        if(ticket.equals("key"))
        {
            chk.setEnabled(false);
        }
        else
        {
            // A saved ticket is shown right away; arrange() needs the twelve-character string that
            // Save writes.
            arrange();
        }
        // Starts the Mobile Ads SDK; the completion callback does nothing, so banner and
        // interstitial loads go ahead without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is created in code and added to its container before loadBanner() gives it a
        // size and request.
        adContainerView=findViewById(R.id.adView_container3);
        adView=new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        loadBanner();
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // This listener drives adcode, which check() reads to choose between showing the ad,
        // showing results or asking the user to wait.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adcode=1;
            }
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // Results for an ad-gated check are drawn only here, after the ad is dismissed,
                // with the same refresh-then-lt sequence as the adcode 2 branch of check().
                refresh();
                switch (dscode)
                {
                    case 1:lt1();break;
                    case 2:lt3();break;
                    case 3:lt5();break;
                }
                // Moving to 2 sends every later check straight to the results.
                adcode=2;
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load also moves to 2, so check() is not stuck on the loading message.
                adcode=2;
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        if(lcode==1) {
            // Reads master/mg once; numbersm, detailsm1 and linksm are "mmm"-separated lists whose
            // entries line up by draw index.
            db.child("master").child("mg").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    numbers=dataSnapshot.child("numbersm").getValue(String.class);
                    details=dataSnapshot.child("detailsm1").getValue(String.class);
                    link=dataSnapshot.child("linksm").getValue(String.class);
                    num=numbers.split("mmm");
                    det=details.split("mmm");
                    links=link.split("mmm");
                    // resultLoaded is set only after all three lists are parsed, and check()
                    // refuses to compare until then. onCancelled leaves resultLoaded at 0, so
                    // check() keeps showing the connectivity message.
                    resultLoaded=1;
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
        else if(lcode==2)
        {
            // Same one-shot read for PowerBall from master/po, using the numbersp, detailsp1 and
            // linksp children.
            db.child("master").child("po").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    numbers=dataSnapshot.child("numbersp").getValue(String.class);
                    details=dataSnapshot.child("detailsp1").getValue(String.class);
                    link=dataSnapshot.child("linksp").getValue(String.class);
                    num=numbers.split("mmm");
                    det=details.split("mmm");
                    links=link.split("mmm");
                    // Set only after all three arrays are parsed, as in the MegaMillions branch.
                    resultLoaded=1;
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
    }

    /**
     * Compares the saved ticket with the draws picked in the spinner; with a loaded interstitial
     * the comparison is postponed to onAdClosed.
     */
    public void check(View view)
    {
        // resultLoaded is 1 only once the draw lists for this game have loaded.
        if(resultLoaded==1) {
            if(adcode==1)
            {
               // The results are not drawn here; onAdClosed draws them after the ad is dismissed.
               mInterstitialAd.show();
            }
            else if(adcode==2)
            {
                // lt1, lt3 and lt5 only add chips, so the rows from the previous check must be
                // cleared first or the chips would pile up.
                refresh();
                switch (dscode) {
                    case 1:
                        lt1();
                        break;
                    case 2:
                        lt3();
                        break;
                    case 3:
                        lt5();
                        break;
                }
            }
            else if(adcode==0)
            {
                // adcode 0 means the interstitial request has neither loaded nor failed yet.
                Toast.makeText(getApplicationContext(),"Loading... kindly try again !!!",Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(),"Something went wrong..check internet connectivity and try again !!!",Toast.LENGTH_LONG).show();
        }
    }

    // Two-digit slices of a ticket string, without leading zeros
    public String one(String number)
    {
        // Takes characters 0 and 1, the first pick; a string shorter than two characters is parsed
        // as a whole.
        String one;
        if(number.length()>=2)
        {
            one=number.substring(0,2);
        }
        else
        {
            one=number;
        }
        // parseInt drops the leading zero, so "071523344110" gives "7"; a non-digit slice throws
        // NumberFormatException.
        return String.valueOf(Integer.parseInt(one));
    }

    public String two(String number)
    {
        // Takes characters 2 and 3; a string of length 2 or 3 makes substring throw
        // StringIndexOutOfBoundsException, and one of length 0 or 1 is parsed whole, so every
        // slicer returns the same value for it.
        String two;
        if(number.length()>=2)
        {
            two=number.substring(2,4);
        }
        else
        {
            two=number;
        }
        return String.valueOf(Integer.parseInt(two));
    }
    public String three(String number)
    {
        // Characters 4 and 5, the third pick; the string must have at least 6 characters when it
        // has 2 or more.
        String three;
        if(number.length()>=2)
        {
            three=number.substring(4,6);
        }
        else
        {
            three=number;
        }
        return String.valueOf(Integer.parseInt(three));
    }
    public String four(String number)
    {
        // Characters 6 and 7, the fourth pick.
        String four;
        if(number.length()>=2)
        {
            four=number.substring(6,8);
        }
        else
        {
            four=number;
        }
        return String.valueOf(Integer.parseInt(four));
    }
    public String five(String number)
    {
        // Characters 8 and 9, the fifth pick.
        String five;
        if(number.length()>=2)
        {
            five=number.substring(8,10);
        }
        else
        {
            five=number;
        }
        return String.valueOf(Integer.parseInt(five));
    }
    public String six(String number)
    {
        // Characters 10 and 11, the special ball, so a full ticket has 12 characters;
        // "071523344110" gives "10".
        String six;
        if(number.length()>=2)
        {
            six=number.substring(10,12);
        }
        else
        {
            six=number;
        }
        return String.valueOf(Integer.parseInt(six));
    }

    // Two-digit slices of a ticket string, leading zeros kept
    public String onep(String number)
    {
        // Same slice as one() but returned unparsed, so "071523344110" gives "07"; arrange and the
        // lt* chips use these for PowerBall labels.
        String one;
        if(number.length()>=2)
        {
            one=number.substring(0,2);
        }
        else
        {
            one=number;
        }
        return one;
    }

    public String twop(String number)
    {
        // Characters 2 and 3 as text, leading zero kept.
        String two;
        if(number.length()>=2)
        {
            two=number.substring(2,4);
        }
        else
        {
            two=number;
        }
        return two;
    }
    public String threep(String number)
    {
        // Characters 4 and 5 as text.
        String three;
        if(number.length()>=2)
        {
            three=number.substring(4,6);
        }
        else
        {
            three=number;
        }
        return three;
    }
    public String fourp(String number)
    {
        // Characters 6 and 7 as text.
        String four;
        if(number.length()>=2)
        {
            four=number.substring(6,8);
        }
        else
        {
            four=number;
        }
        return four;
    }
    public String fivep(String number)
    {
        // Characters 8 and 9 as text.
        String five;
        if(number.length()>=2)
        {
            five=number.substring(8,10);
        }
        else
        {
            five=number;
        }
        return five;
    }
    public String sixp(String number)
    {
        // Characters 10 and 11 as text, the special ball with its leading zero.
        String six;
        if(number.length()>=2)
        {
            six=number.substring(10,12);
        }
        else
        {
            six=number;
        }
        return six;
    }

    /**
     * Opens a dialog for picking five main numbers and one special ball, and on Save stores them
     * as the new ticket for this game.
     */
    public void edit(View view)
    {
        AlertDialog.Builder adb=new AlertDialog.Builder(SaveTicket.this);
        LayoutInflater layoutInflater=getLayoutInflater();
        adb.setCancelable(true);
        // A new layout is inflated on each call, so mg() or pb() fills empty grids every time.
        dialogView=layoutInflater.inflate(R.layout.dialogue,null);
        adb.setView(dialogView);
        // The fresh rows show no picks, so none from an earlier dialog may be saved.
        s1=s2=s3=s4=s5=s6=null;
        // The dialog is created before the Save listener because that listener has to dismiss this
        // instance.
        final AlertDialog alert=adb.create();
        // mg() and pb() assign bt and tu1 to tu6, so they must run before pickViews is built and
        // before bt gets its listener.
        if(lcode==1)
        {
            mg();
        }
        else if(lcode==2)
        {
            pb();
            // The PowerBall special-ball preview cell gets the same red and white styling as its
            // grid chips.
            TextView p=dialogView.findViewById(R.id.txd6);
            p.setTextColor(Color.WHITE);
            p.setBackground(getResources().getDrawable(R.drawable.red));
        }
        // Captured now, after mg()/pb() filled tu1 to tu6, so index i lines up with
        // ticketViews[i].
        final TextView [] pickViews=new TextView[] {tu1,tu2,tu3,tu4,tu5,tu6};
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // taps counts every tap in any row, so tapping one row six times also reaches 6.
                // The null checks are what make sure each of the six rows got a pick in this dialog.
                if(taps>=6 && s1!=null && s2!=null && s3!=null && s4!=null && s5!=null && s6!=null)
                {
                    // allDistinct compares the five main picks as integers. The special ball
                    // comes from its own range, so it may equal one of them.
                    if(allDistinct(s1,s2,s3,s4,s5))
                    {
                        // Each pick is two-digit grid text, so "07","15","23","34","41" and "10"
                        // give "071523344110", the twelve-character form the slicers read.
                        String sr=s1+s2+s3+s4+s5+s6;
                        if(lcode==1) {
                            // apply() writes asynchronously; the in-memory ticket is updated just
                            // below, so this screen does not need to read it back.
                            getPreferences(MODE_PRIVATE).edit().putString("keym", sr).apply();
                        }
                        else if(lcode==2)
                        {
                            getPreferences(MODE_PRIVATE).edit().putString("keyp", sr).apply();
                        }
                        for(int i=0;i<6;i++)
                        {
                            // Copies the preview text across; arrange() below then sets the same
                            // cells again from sr in the game's own format.
                            ticketViews[i].setText(pickViews[i].getText().toString());
                        }
                        ticket=sr;
                        arrange();
                        alert.dismiss();
                        // Resetting taps means the next dialog needs six taps again.
                        taps=0;
                        // Now that a ticket exists, check can be used; onCreate disabled it only
                        // when nothing was saved.
                        chk.setEnabled(true);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"DO NOT REPEAT NUMBERS!!!",Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Kindly select right ticket numbers!!!",Toast.LENGTH_LONG).show();
                }
            }
        });
        alert.show();
    }

    /**
     * Shows the saved ticket in tx1 to tx6: MegaMillions without leading zeros ("7"), any other
     * lcode with them ("07").
     */
    public void arrange()
    {
        if(lcode==1) {
            tx1.setText(one(ticket));
            tx2.setText(two(ticket));
            tx3.setText(three(ticket));
            tx4.setText(four(ticket));
            tx5.setText(five(ticket));
            tx6.setText(six(ticket));
        }
        else
        {
            tx1.setText(onep(ticket));
            tx2.setText(twop(ticket));
            tx3.setText(threep(ticket));
            tx4.setText(fourp(ticket));
            tx5.setText(fivep(ticket));
            tx6.setText(sixp(ticket));
        }
    }

    /**
     * Fills the MegaMillions dialog: rows 1 to 5 each get chips 01 to 70 and row 6 gets chips 01
     * to 25 on the yellow drawable. Tapping a chip in row k stores its two-digit label in s_k,
     * shows the number without a leading zero in tu_k and counts a tap.
     */
    public void mg()
    {
        // bt is a field so edit() can attach the Save listener after this method returns.
        bt=dialogView.findViewById(R.id.save);
        // All grid chips share one 80 by 80 pixel layout, horizontally centred.
        final LinearLayout.LayoutParams lparams1=new LinearLayout.LayoutParams(80,80);
        lparams1.setMargins(4,4,4,4);
        lparams1.gravity=Gravity.CENTER_HORIZONTAL;
        final LinearLayout tline1=dialogView.findViewById(R.id.tline1);
        final LinearLayout tline2=dialogView.findViewById(R.id.tline2);
        final LinearLayout tline3=dialogView.findViewById(R.id.tline3);
        final LinearLayout tline4=dialogView.findViewById(R.id.tline4);
        final LinearLayout tline5=dialogView.findViewById(R.id.tline5);
        final LinearLayout tline6=dialogView.findViewById(R.id.tline6);
        tu1=dialogView.findViewById(R.id.txd1);
        tu2=dialogView.findViewById(R.id.txd2);
        tu3=dialogView.findViewById(R.id.txd3);
        tu4=dialogView.findViewById(R.id.txd4);
        tu5=dialogView.findViewById(R.id.txd5);
        tu6=dialogView.findViewById(R.id.txd6);
        // Loop i gives label i+1, zero-padded below 10, so labels run "01" to "70".
        for(int i=0;i<70;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // s1 keeps the padded label so the saved ticket stays two characters per pick.
                    s1=tv.getText().toString();
                    // The preview drops the leading zero, e.g. "07" shows as "7".
                    tu1.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline1.addView(tv);
        }
        // Special-ball row with 25 chips; it writes s6 and tu6.
        for(int i=0;i<25;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.yellow));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s6=tv.getText().toString();
                    tu6.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline6.addView(tv);
        }
        // Rows 2 to 5 repeat row 1, each writing its own s and tu field.
        for(int i=0;i<70;i++)
        {
            final TextView tv =new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s2=tv.getText().toString();
                    tu2.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline2.addView(tv);
        }
        for(int i=0;i<70;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s3=tv.getText().toString();
                    tu3.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline3.addView(tv);
        }
        for(int i=0;i<70;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s4=tv.getText().toString();
                    tu4.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline4.addView(tv);
        }
        for(int i=0;i<70;i++) {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s5=tv.getText().toString();
                    tu5.setText(""+Integer.parseInt(tv.getText().toString()));
                    taps++;
                }
            });
            tline5.addView(tv);
        }
    }

    /**
     * Fills the PowerBall dialog the same way as mg(), but with 69 main numbers per row, 26
     * special balls on the red drawable with white text, and previews that keep the leading zero.
     */
    public void pb()
    {
        bt=dialogView.findViewById(R.id.save);
        final LinearLayout.LayoutParams lparams1=new LinearLayout.LayoutParams(80,80);
        lparams1.setMargins(4,4,4,4);
        lparams1.gravity=Gravity.CENTER_HORIZONTAL;
        final LinearLayout tline1=dialogView.findViewById(R.id.tline1);
        final LinearLayout tline2=dialogView.findViewById(R.id.tline2);
        final LinearLayout tline3=dialogView.findViewById(R.id.tline3);
        final LinearLayout tline4=dialogView.findViewById(R.id.tline4);
        final LinearLayout tline5=dialogView.findViewById(R.id.tline5);
        final LinearLayout tline6=dialogView.findViewById(R.id.tline6);
        tu1=dialogView.findViewById(R.id.txd1);
        tu2=dialogView.findViewById(R.id.txd2);
        tu3=dialogView.findViewById(R.id.txd3);
        tu4=dialogView.findViewById(R.id.txd4);
        tu5=dialogView.findViewById(R.id.txd5);
        tu6=dialogView.findViewById(R.id.txd6);
        // Labels "01" to "69" for the first main row.
        for(int i=0;i<69;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s1=tv.getText().toString();
                    // Unlike mg(), the preview shows the padded label itself, such as "07".
                    tu1.setText(s1);
                    taps++;
                }
            });
            tline1.addView(tv);
        }
        // Special-ball row: 26 chips, white text on red.
        for(int i=0;i<26;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.red));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s6=tv.getText().toString();
                    tu6.setText(s6);
                    taps++;
                }
            });
            tline6.addView(tv);
        }
        // Rows 2 to 5 repeat row 1 for s2 to s5.
        for(int i=0;i<69;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s2=tv.getText().toString();
                    tu2.setText(s2);
                    taps++;
                }
            });
            tline2.addView(tv);
        }
        for(int i=0;i<69;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s3=tv.getText().toString();
                    tu3.setText(s3);
                    taps++;
                }
            });
            tline3.addView(tv);
        }
        for(int i=0;i<69;i++)
        {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s4=tv.getText().toString();
                    tu4.setText(s4);
                    taps++;
                }
            });
            tline4.addView(tv);
        }
        for(int i=0;i<69;i++) {
            final TextView tv=new TextView(getApplicationContext());
            tv.setLayoutParams(lparams1);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setGravity(Gravity.CENTER);
            if(i+1<10)
            {
                tv.setText("0"+(i+1));
            }
            else
            {
                tv.setText(String.valueOf(i+1));
            }
            tv.setBackground(getResources().getDrawable(R.drawable.white));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    s5=tv.getText().toString();
                    tu5.setText(s5);
                    taps++;
                }
            });
            tline5.addView(tv);
        }
    }

    /**
     * Compares the ticket with the five draws num[0] to num[4] and shows, in result row k, a chip
     * for each ticket number found in draw k. It expects num and det to hold at least five entries
     * and ticket to hold twelve digits.
     */
    public void lt5()
    {
        // Hidden before the comparison; errorchk() at the end shows it again only if no row got a
        // chip.
        err.setVisibility(View.GONE);
        String[] v1=new String[6],v2=new String[6],v3=new String[6],v4=new String[6],v5=new String[6];
        // Draw numbers are parsed through one..six, so both sides of each comparison lose their
        // leading zeros ("07" becomes "7").
        v1[0]=one(num[0]);
        v1[1]=two(num[0]);
        v1[2]=three(num[0]);
        v1[3]=four(num[0]);
        v1[4]=five(num[0]);
        v1[5]=six(num[0]);
        v2[0]=one(num[1]);
        v2[1]=two(num[1]);
        v2[2]=three(num[1]);
        v2[3]=four(num[1]);
        v2[4]=five(num[1]);
        v2[5]=six(num[1]);
        v3[0]=one(num[2]);
        v3[1]=two(num[2]);
        v3[2]=three(num[2]);
        v3[3]=four(num[2]);
        v3[4]=five(num[2]);
        v3[5]=six(num[2]);
        v4[0]=one(num[3]);
        v4[1]=two(num[3]);
        v4[2]=three(num[3]);
        v4[3]=four(num[3]);
        v4[4]=five(num[3]);
        v4[5]=six(num[3]);
        v5[0]=one(num[4]);
        v5[1]=two(num[4]);
        v5[2]=three(num[4]);
        v5[3]=four(num[4]);
        v5[4]=five(num[4]);
        v5[5]=six(num[4]);
        // v, rel, rline and tv are index-aligned, so draw a lands in row a.
        final String [][] v={v1,v2,v3,v4,v5};
        final RelativeLayout [] rel={rel1,rel2,rel3,rel4,rel5};
        final LinearLayout [] rline={rline1,rline2,rline3,rline4,rline5};
        final TextView [] tv={t1,t2,t3,t4,t5};
        for(int a=0;a<5;a++)
        {
            // The listener needs an effectively final copy of the loop index.
            final int aa=a;
            rel[a].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),ViewResult.class);
                    // ViewResult gets the game code and the draw index (0 for num[0]).
                    intent.putExtra("gamecode",lcode);
                    intent.putExtra("linkcode",aa);
                    startActivity(intent);
                }
            });
            // Main picks are checked only against the first five draw numbers; containsNumber
            // stops before index 5, the special ball.
            if(containsNumber(v[a],5,one(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                // The match is tested on stripped values, but the chip label follows the game
                // format: "7" for MegaMillions, "07" for PowerBall.
                if(lcode==1)
                {
                    t.setText(one(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(onep(ticket));
                }
                t.setBackground(getResources().getDrawable(R.drawable.white));
                // A row becomes visible on its first match; later matches in the same draw add
                // chips and set the same caption again.
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,two(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(two(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(twop(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,three(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(three(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(threep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,four(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(four(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fourp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,five(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(five(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fivep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            // The special ball is compared only with the draw's sixth number, so a main pick equal
            // to it does not count here.
            if(v[a][5].equals(six(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(six(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(sixp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Special-ball chips use the game colour: yellow for MegaMillions, red with white
                // text for PowerBall.
                if(lcode==1)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.yellow));
                }
                else if(lcode==2)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.red));
                    t.setTextColor(Color.WHITE);
                }
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
        }
        // Runs after all rows are filled, so it sees the final chip counts.
        errorchk();
    }
    /**
     * Same comparison as lt5 for num[0] to num[2] only; rows 3 and 4 stay as refresh() left them.
     * It needs at least three draw entries.
     */
    public void lt3()
    {
        err.setVisibility(View.GONE);
        String[] v1=new String[6],v2=new String[6],v3=new String[6];
        v1[0]=one(num[0]);
        v1[1]=two(num[0]);
        v1[2]=three(num[0]);
        v1[3]=four(num[0]);
        v1[4]=five(num[0]);
        v1[5]=six(num[0]);
        v2[0]=one(num[1]);
        v2[1]=two(num[1]);
        v2[2]=three(num[1]);
        v2[3]=four(num[1]);
        v2[4]=five(num[1]);
        v2[5]=six(num[1]);
        v3[0]=one(num[2]);
        v3[1]=two(num[2]);
        v3[2]=three(num[2]);
        v3[3]=four(num[2]);
        v3[4]=five(num[2]);
        v3[5]=six(num[2]);
        final String [][] v={v1,v2,v3};
        final RelativeLayout [] rel={rel1,rel2,rel3,rel4,rel5};
        final LinearLayout [] rline={rline1,rline2,rline3,rline4,rline5};
        final TextView [] tv={t1,t2,t3,t4,t5};
        // Three passes, one per draw, filling result rows 0 to 2.
        for(int a=0;a<3;a++)
        {
            final int aa=a;
            rel[a].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),ViewResult.class);
                    intent.putExtra("gamecode",lcode);
                    intent.putExtra("linkcode",aa);
                    startActivity(intent);
                }
            });
            // Stripped ticket pick against the draw's first five numbers, as in lt5.
            if(containsNumber(v[a],5,one(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(one(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(onep(ticket));
                }
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,two(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(two(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(twop(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,three(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(three(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(threep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,four(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(four(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fourp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,five(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(five(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fivep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            // Special ball against index 5 only.
            if(v[a][5].equals(six(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(six(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(sixp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if(lcode==1)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.yellow));
                }
                else if(lcode==2)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.red));
                    t.setTextColor(Color.WHITE);
                }
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
        }
        errorchk();
    }
    /**
     * Compares the ticket with num[0] only and fills result row 0. For ticket "071523344110" and
     * draw "031523405510", the MegaMillions picks "15" and "23" match main numbers and "10"
     * matches the special ball, so row 0 gets three chips.
     */
    public void lt1()
    {
        err.setVisibility(View.GONE);
        String[] v1=new String[6];
        v1[0]=one(num[0]);
        v1[1]=two(num[0]);
        v1[2]=three(num[0]);
        v1[3]=four(num[0]);
        v1[4]=five(num[0]);
        v1[5]=six(num[0]);
        final String [][] v={v1};
        final RelativeLayout [] rel={rel1,rel2,rel3,rel4,rel5};
        final LinearLayout [] rline={rline1,rline2,rline3,rline4,rline5};
        final TextView [] tv={t1,t2,t3,t4,t5};
        // A single pass, a = 0.
        for(int a=0;a<1;a++)
        {
            final int aa=a;
            rel[a].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),ViewResult.class);
                    intent.putExtra("gamecode",lcode);
                    intent.putExtra("linkcode",aa);
                    startActivity(intent);
                }
            });
            // For the example above, "7" is not among "3","15","23","40","55", so no chip is added
            // for the first pick.
            if(containsNumber(v[a],5,one(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(one(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(onep(ticket));
                }
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,two(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(two(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(twop(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,three(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(three(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(threep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,four(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(four(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fourp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            if(containsNumber(v[a],5,five(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(five(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(fivep(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                t.setBackground(getResources().getDrawable(R.drawable.white));
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
            // Index 5 of the draw against the ticket's sixth pick.
            if(v[a][5].equals(six(ticket)))
            {
                TextView t=new TextView(getApplicationContext());
                t.setLayoutParams(lparams);
                if(lcode==1)
                {
                    t.setText(six(ticket));
                }
                else if(lcode==2)
                {
                    t.setText(sixp(ticket));
                }
                t.setGravity(Gravity.CENTER);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if(lcode==1)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.yellow));
                }
                else if(lcode==2)
                {
                    t.setBackground(getResources().getDrawable(R.drawable.red));
                    t.setTextColor(Color.WHITE);
                }
                rel[a].setVisibility(View.VISIBLE);
                rline[a].addView(t);
                tv[a].setText("Draw Date: "+det[a]+"\nCheck Now >>>");
            }
        }
        // With no chip in any row the error view is shown.
        errorchk();
    }

    /**
     * Returns whether key equals one of list[0] to list[n-1]; n must not exceed list.length.
     * Matching is exact string equality, so "07" and "7" differ, which is why callers strip both
     * sides first; e.g. ["3","15","23","40","55","10"], 5, "15" gives true.
     */
    public static boolean containsNumber(String[] list,int n,String key)
    {
        for(int i=0;i<n;i++)
        {
            if(list[i].equals(key))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the chips from every result row that has any, hides it and blanks its caption; rows
     * that are already empty are left unchanged.
     */
    public void refresh()
    {
        final RelativeLayout [] rel={rel1,rel2,rel3,rel4,rel5};
        final LinearLayout [] rline={rline1,rline2,rline3,rline4,rline5};
        final TextView [] tv={t1,t2,t3,t4,t5};
        for(int i=0;i<5;i++)
        {
            // Rows with no chips are left alone, so a row that is visible with no chips would stay
            // visible.
            if(rline[i].getChildCount()>0)
            {
                rline[i].removeAllViews();
                rel[i].setVisibility(View.GONE);
                tv[i].setText("");
            }
        }
    }

    /**
     * Compares all 10 pairs numerically, so "05" and "5" count as the same number. Any input that
     * is not a number throws NumberFormatException before a result is returned.
     */
    public static boolean allDistinct(String s1,String s2,String s3,String s4,String s5)
    {
        // Returns false at the first equal pair, in the order 1-2, 1-3, 1-4, 1-5, 2-3 and so on.
        if(Integer.parseInt(s1)==Integer.parseInt(s2))
        {
            return false;
        }
        else if(Integer.parseInt(s1)==Integer.parseInt(s3))
        {
            return false;
        }
        else if(Integer.parseInt(s1)==Integer.parseInt(s4))
        {
            return false;
        }
        else if(Integer.parseInt(s1)==Integer.parseInt(s5))
        {
            return false;
        }
        else if(Integer.parseInt(s2)==Integer.parseInt(s3))
        {
            return false;
        }
        else if(Integer.parseInt(s2)==Integer.parseInt(s4))
        {
            return false;
        }
        else if(Integer.parseInt(s2)==Integer.parseInt(s5))
        {
            return false;
        }
        else if(Integer.parseInt(s3)==Integer.parseInt(s4))
        {
            return false;
        }
        else if(Integer.parseInt(s3)==Integer.parseInt(s5))
        {
            return false;
        }
        else if(Integer.parseInt(s4)==Integer.parseInt(s5))
        {
            return false;
        }
        return true;
    }

    /**
     * Works out the banner width in density-independent pixels for an adaptive banner: a
     * 1080-pixel-wide display at density 2.75 gives (int)392.7 = 392.
     */
    private AdSize getAdSize(){
        Display display=getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics=new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels=outMetrics.widthPixels;
        float density=outMetrics.density;
        int adWidth=(int) (widthPixels/density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this,adWidth);
    }

    /**
     * The size has to be set on the AdView before loadAd is called; the request also registers a
     * test device.
     */
    private void loadBanner(){
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        AdSize adSize=getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Decides whether to show the no-match message by looking at all five result rows, including
     * rows the last lt method did not fill, which refresh() has emptied.
     */
    public void errorchk()
    {
        boolean matched=false;
        final LinearLayout [] rline={rline1,rline2,rline3,rline4,rline5};
        for(int a=0;a<5;a++)
        {
            // One chip anywhere is enough; the loop stops at the first non-empty row.
            if(rline[a].getChildCount()>0)
            {
                matched=true;
                break;
            }
        }
        // Only the visible state is set here; hiding it again is left to the lt method at its next
        // run.
        if(matched==false)
        {
            err.setVisibility(View.VISIBLE);
        }
    }
}
