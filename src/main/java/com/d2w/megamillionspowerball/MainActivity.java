/*
 * Each public handler takes a View so it can serve as a click callback and only forwards its game
 * code to open(), which builds an explicit Intent to SaveTicket and starts it.
 */
package com.d2w.megamillionspowerball;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: picks the game and starts SaveTicket with its lcode, 1 for MegaMillions and 2 for
 * PowerBall.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void megaMillions(View view)
    {
        open(1);
    }

    public void powerBall(View view)
    {
        open(2);
    }

    private void open(int lcode)
    {
        Intent intent=new Intent(this,SaveTicket.class);
        // SaveTicketTest builds its intents with this same "lcode" key, so the name must match
        // what SaveTicket reads.
        intent.putExtra("lcode",lcode);
        startActivity(intent);
    }
}
