/*
 * Shows a fixed reference list of achievements as one styled text block under a toolbar with an up
 * arrow. onCreate inflates the layout and installs the toolbar as the action bar. It then builds
 * the whole list as one HTML string literal and converts it with Html.fromHtml into styled text
 * for a single TextView. Nothing is loaded, computed or stored beyond that text.
 * onOptionsItemSelected closes the screen when the up arrow is pressed, and it still passes every
 * item, including that one, on to the superclass.
 */
package com.garranex.guideforblackflag;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * A read-only screen whose only behaviour is filling one TextView once in onCreate and closing on
 * the up arrow.
 */
public class AchievementsActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from the layout. It holds the view that shows the converted HTML list.
     */
    private TextView achiev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity is fully initialised before the layout and action bar are
        // touched.
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because lookups by id search only the content
        // view set here.
        setContentView(R.layout.activity_achievements);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's toolbar the action bar. getSupportActionBar on the next line returns
        // the bar installed here, so the order of these two calls matters.
        setSupportActionBar(toolbar);
        // Shows the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The layout must contain a TextView with this id. Otherwise this returns null and the
        // setText call below fails.
        achiev = findViewById(R.id.tvAchieve);

        // Html.fromHtml collapses runs of whitespace, so all line structure comes from tags. Each
        // entry is a bold underlined title, a <br/>, its description, and then two <br/> tags that
        // leave one blank line before the next title. An outer <b> opened at the very start is
        // closed only by the </b> after the last entry, so the descriptions render bold as well.
        // The nested </b> tags close just the inner title and heading spans. A second bold heading
        // partway through splits the list into two groups. The trailing <br/> run adds empty lines
        // after the last entry. Point values are plain text and are never parsed or summed.
        achiev.setText(Html.fromHtml("<b>" + "<b>Accomplish the indicated achievement to get the corresponding number of Gamerscore points:</b><br/>" +
                "<br/>" + "<b><u>Heroes Aren't Born (10 points): </u></b><br/>" + "Complete memory sequence 1. " +
                "<br/>" + "<br/>" + "<b><u>Good While It Lasted (20 points): </u></b><br/>" + " Complete memory sequence 2. " +
                "<br/>" + "<br/>" + "<b><u>A Pirate's Life For Me (20 points): </u></b><br/>" + " Complete memory sequence 3. " +
                "<br/>" + "<br/>" + "<b><u>No Apologies (20 points): </u></b><br/>" + " Complete memory sequence 4." +
                "<br/>" + " <br/>" + "<b><u>Death Of A Salesman (20 points): </u></b><br/>" + " Complete memory sequence 5. " +
                "<br/>" + "<br/>" + "<b><u>Mixing Up The Medicines (20 points): </u></b><br/>" + " Complete memory sequence 6. " +
                "<br/>" + "<br/>" + "<b><u>The Hammer Falls (20 points): </u></b><br/>" + " Complete memory sequence 7. " +
                "<br/>" + "<br/>" + "<b><u>Adrift (20 points): </u></b><br/>" + " Complete memory sequence 8. " +
                "<br/>" + "<br/>" + "<b><u>A New Hope (20 points): </u></b><br/>" + " Complete memory sequence 9. " +
                "<br/>" + "<br/>" + "<b><u>My Elusive Fortune (20 points): </u></b><br/>" + " Complete memory sequence 10. " +
                "<br/>" + "<br/>" + "<b><u>Been Down So Long... (20 points): </u></b><br/>" + " Complete memory sequence 11. " +
                "<br/>" + "<br/>" + "<b><u>Just Like Starting Over (20 points): </u></b><br/>" + " Complete memory sequence 12. " +
                "<br/>" + "<br/>" + "<b><u>Saw That One Coming... (50 points): </u></b><br/>" + " Complete memory sequence 13. 7" +
                "<br/>" + "<br/>" + "<b><u>By The Book (50 points): </u></b><br/>" + " Complete 100% of all main mission constraints. " +
                "<br/>" + "<br/>" + "<b><u>Silence, Fool! (5 points): </u></b><br/>" + " Kill a guard ringing a bell. " +
                "<br/>" + "<br/>" + "<b><u>Owned (10 points): </u></b><br/>" + " Complete every activity in a single location. " +
                "<br/>" + "<br/>" + "<b><u>Vault Raider (30 points): </u></b><br/>" + " Unlock the secret door in Tulum. 7" +
                "<br/>" + "<br/>" + "<b><u>Killer Killer (10 points): </u></b><br/>" + " Harpoon a killer whale. " +
                "<br/>" + "<br/>" + "<b><u>Help A Brother Out (20 points): </u></b><br/>" + " Complete a Templar Hunt sequence. " +
                "<br/>" + "<br/>" + "<b><u>Sea Legs (30 points): </u></b><br/>" + " Complete all naval contracts. " +
                "<br/>" + "<br/>" + "<b><u>King Of The Castle (30 points): </u></b><br/>" + " Capture all forts. " +
                "<br/>" + "<br/>" + "<b><u>Employee Of The Month (30 points): </u></b><br/>" + " Complete 25 Abstergo challenges. " +
                "<br/>" + "<br/>" + "<b><u>Business And Pleasure (20 points): </u></b><br/>" + " Earn 50,000 reales. " +
                "<br/>" + "<br/>" + "<b><u>Mer-man (10 points): </u></b><br/>" + " Swim a total of 1 nmi. " +
                "<br/>" + "<br/>" + "<b><u>Redingote Up! (10 points): </u></b><br/>" + " Craft the Hunter outfit. " +
                "<br/>" + "<br/>" + "<b><u>Thug Life (30 points): </u></b><br/>" + " Plunder 30 ships. " +
                "<br/>" + "<br/>" + "<b><u>Devil Of The Caribbean (40 points): </u></b><br/>" + " Defeat all 4 legendary ships. " +
                "<br/>" + "<br/>" + "<b><u>Destroyer (40 points): </u></b><br/>" + " Fully upgrade the Jackdaw. " +
                "<br/>" + "<br/>" + "<b><u>Seven Deadly Seas (10 points): </u></b><br/>" + " Explore all underwater shipwrecks. " +
                "<br/>" + "<br/>" + "<b><u>Barfly (30 points): </u></b><br/>" + " Unlock all taverns. " +
                "<br/>" + "<br/>" + "<b><u>Cannon Fodder (5 points): </u></b><br/>" + " Recruit 500 crew members. " +
                "<br/>" + "<br/>" + "<b><u>FTFY (10 points): </u></b><br/>" + " Fully upgrade your hideout. " +
                "<br/>" + "<br/>" + "<b><u>Cartographer (20 points): </u></b><br/>" + " Visit every location of the game. " +
                "<br/>" + "<br/>" + "<b><u>Ghost In The Machine (10 points): </u></b><br/>" + " Hack 15 computers in Abstergo Entertainment. " +
                "<br/>" + "<br/>" + "<b><u>Roped In (10 points): </u></b><br/>" + " Perform 5 air assassinations from a swinging rope. " +
                "<br/>" + "<br/>" + "<b><u>Sharing Is Caring (10 points): </u></b><br/>" + " Share each type of discovery with friends once. " +
                "<br/>" + "<br/>" + "<b><u>All Aboard! (30 points): </u></b><br/>" + " Board a ship without losing any crew members. " +
                "<br/>" + "<br/>" + "<b><u>Siren Song (20 points): </u></b><br/>" + " Rescue pirate hostages by distracting enemies with 'dancers.' " +
                "<br/>" + "<br/>" + "<b><u>Wild West Indies (20 points): </u></b><br/>" + " Kill 4 enemies in a row using multi-pistols. " +
                "<br/>" + "<br/>" + "<b><u>Excavator (10 points): </u></b><br/>" + " Find a buried treasure. " +
                "<br/>" + "<br/>" + "<b><u>Committed To The Cause (20 points): </u></b><br/>" + " Reach level 55 in Multiplayer. " +
                "<br/>" + "<br/>" + "<b><u>Personal Bag Of Tricks (10 points): </u></b><br/>" + " Finish a game session with an ability set that you customized in Multiplayer. " +
                "<br/>" + "<br/>" + "<b><u>Master Of The Caribbean (20 points): </u></b><br/>" + " Complete the Discovery Mode of Wolfpack in Multiplayer. " +
                "<br/>" + "<br/>" + "<b><u>Lab Technician (10 points): </u></b><br/>" + " Play and complete a game session of Game Lab in the Multiplayer Public playlist. " +
                "<br/>" + "<br/>" + "<b><u>All Rounder (20 points): </u></b><br/>" + " Play on every game mode, and use every ability and ranged weapon once in Multiplayer. " +
                "<br/>" + "<br/>" + "<b><u>Routine Hacking (20 points): </u></b><br/>" + " Complete present day mission 2. " +
                "<br/>" + "<br/>" + "<b><u>Getting Weird Around Here (20 points): </u></b><br/>" + " Complete present day mission 3. " +
                "<br/>" + "<br/>" + "<b><u>Bunker Buddies (20 points): </u></b><br/>" + " Complete present day mission 4. " +
                "<br/>" + "<br/>" + "<b><u>It's All Good (20 points): </u></b><br/>" + " Complete present day mission 5. " +
                "<br/>" + "<br/>" + "<b><u>Hungover (10 points): </u></b><br/>" + " Wake up in a haystack. " + "<br/>" +
                "<br/>" + "<br/>"
                + "<b>Require the 'Freedom Cry' bonus downloadable content:</b><br/>"
                + "<b><u>Sacred Land (20 points): </u></b><br/>" + " Playing as The Jaguar, be the highest scoring player of a Domination game session. " +
                "<br/>" + "<br/>" + "<b><u>Queen Anne's Revenge (20 points): </u></b><br/>" + " Playing as Blackbeard, perform an acrobatic kill and a gun kill in less than 10 seconds. " +
                "<br/>" + "<br/>" + "<b><u>Preemptive Strike (20 points): </u></b><br/>" + " Playing as The Orchid, block 10 abilities from opponents with Sabotage. " +
                "<br/>" + "<br/>" + "<b><u>Elevator to the Gallows (20 points): </u></b><br/>" + " Kill a player using a lift that has been trapped with Booby Trap. " +
                "<br/>" + "<br/>" + "<b><u>Liberation Day (15 points): </u></b><br/>" + " Free your first slave. " +
                "<br/>" + "<br/>" + "<b><u>Seeds of independence (40 points): </u></b><br/>" + " Liberate 500 slaves. " +
                "<br/>" + "<br/>" + "<b><u>Firepower (15 points):</u></b><br/>" + " Kill 5 guards at once with a blunderbuss. " +
                "<br/>" + "<br/>" + "<b><u>His Full Attention (50 points):</u></b><br/>" + " Freedom Cry - Achieve 100% synchronization. " +
                "<br/>" + "<br/>" + "<b><u>His Own Medicine (20 points):</u></b><br/>" + " Gave the Gouverneur a taste of his own medicine. " +
                "<br/>" + "<br/>" + "<b><u>His Word Was 'Perhaps' (30 points):</u></b><br/>" + " Freedom Cry - Completed all missions. "


                + "</b>"
                + "<br/>" + "<br/>" + "<br/>" + "<br/>" + "<br/>" + ""));


    }

    /**
     * Handles toolbar item taps for this screen. The up arrow is the only item it reacts to.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is matched. Every other id falls to the default branch and is left
        // entirely to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Ends this activity, so the screen beneath it in the task's back stack is shown
                // again. No result is set for the caller.
                finish();
                break;
            default:
                break;
        }
        // Reached for every item, including after finish() has run. The return value is whatever
        // the superclass reports, not a fixed true.
        return super.onOptionsItemSelected(item);
    }
}
