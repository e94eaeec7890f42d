/*
 * Shows how each cheat is unlocked and what it does, as one styled text block under a toolbar with
 * an up arrow. onCreate sets up the toolbar as the action bar, then converts a fixed HTML string
 * with Html.fromHtml into the single TextView. Tapping the up arrow finishes the activity, and
 * every item is still handed to the superclass.
 */
package com.garranex.guideforblackflag;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

public class CheatsActivity extends AppCompatActivity {

    private TextView cheat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and TextView lookups, which search only this
        // content view.
        setContentView(R.layout.activity_cheats);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar has just installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        cheat = findViewById(R.id.tvCheats);

        // The bold lead text contains an inner <br/>, so its note starts on a new line. Each entry
        // uses an extra <br/> to put the unlock requirement and the cheat's effect on separate
        // lines. Entries are ordered by name, not by the challenge count each one needs.
        cheat.setText(Html.fromHtml("<b>" + "<b>Successfully complete the indicated task to unlock the corresponding cheat under the 'Cheats' option at the 'Abstergo Challenges' menu.<br/> " +
                "Note: Enabling a cheat will prevent achievements from being earned and the game from being saved.</b><br/>" +
                "<br/>" + "<b><u>Armed To The Teeth:</u></b><br/>" + " Successfully complete 90 Abstergo Challenges.<br/> This cheat gives unlimited ammunition. " +
                "<br/>" + "<br/>" + "<b><u>Arrr Matey!: </u></b><br/>" + " Successfully complete 20 Abstergo Challenges.<br/> This cheat allows pirate speak for Edward. " +
                "<br/>" + "<br/>" + "<b><u>Celestial Navigation: </u></b><br/>" + " Successfully complete 10 Abstergo Challenges.<br/> This cheat allows time to be set and locked. " +
                "<br/>" + "<br/>" + "<b><u>Dead Men Tell No Tales: </u></b><br/>" + " Successfully complete 70 Abstergo Challenges.<br/> This cheat provides invincibility for Edward and the Jackdaw. " +
                "<br/>" + "<br/>" + "<b><u>Deceased Crew: </u></b><br/>" + " Successfully complete all 100 Abstergo Challenges.<br/> This cheat allows skeletal crew. " +
                "<br/>" + "<br/>" + "<b><u>Loaded To The Gunwhale: </u></b><br/>" + " Successfully complete 50 Abstergo Challenges.<br/> This cheat makes Edward always drunk. " +
                "<br/>" + "<br/>" + "<b><u>No Quarter: </u></b><br/>" + " Successfully complete 30 Abstergo Challenges.<br/> This cheat prevents Edward and the Jackdaw from regaining health. " +
                "<br/>" + "<br/>" + "<b><u>Poseidon's Will: </u></b><br/>" + " Successfully complete 60 Abstergo Challenges.<br/> This cheat allows sea wave intensity to be set. " +
                "<br/>" + "<br/>" + "<b><u>Scourge Of The Seven Seas: </u></b><br/>" + " Successfully complete 40 Abstergo Challenges.<br/> This cheat allows always maximum wanted level. " +
                "<br/>" + "<br/>" + "<b><u>Shiver Me Timbers: </u></b><br/>" + " Successfully complete 80 Abstergo Challenges.<br/> This cheat changes enemies into strange creatures." + "</b> "
                + "<br/>" + "<br/>" + "<br/>" + "<br/>" + ""));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow. Any other id is ignored here.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Returned for every item, even after finish(), so the superclass result decides whether
        // the event counts as consumed.
        return super.onOptionsItemSelected(item);
    }
}
