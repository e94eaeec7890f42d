/*
 * Shows one fixed screen of formatted tips under a toolbar with an up arrow. onCreate sets up the
 * toolbar, then writes a single HTML string into a TextView through Html.fromHtml, so headings
 * appear bold and underlined and entries are separated by line breaks. Nothing is loaded at
 * runtime and no state is kept between calls, so the text changes only by editing the literal.
 * Pressing the up arrow closes the activity in the same way as the locations screen.
 */
package com.garranex.guideforblackflag;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

public class SpecialFeaturesActivity extends AppCompatActivity {
    /**
     * Holds the TextView that receives all of the screen's text; it is set once in onCreate.
     */
    private TextView special;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the findViewById calls below, which return null
        // otherwise.
        setContentView(R.layout.activity_special_features);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's toolbar the action bar, which is needed before getSupportActionBar is
        // used on the next line.
        setSupportActionBar(toolbar);

        // Enables the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // tvSpecial must exist in activity_special_features, or the setText call below fails on a
        // null view.
        special = findViewById(R.id.tvSpecial);
        // Each entry is an underlined bold heading, a br, a paragraph and two br tags; the
        // literals are joined with plus signs into one string parsed in a single fromHtml call.
        special.setText(Html.fromHtml("<b><b><u>Giant squid attack Easter Egg </u></b><br/>Swim inside the Antocha shipwreck at the 630, 660 coordinates. While looking out one of the windows, you should be able to see a giant squid take down a whale.<br/><br/>" +
                "<b><u>Easy 'Excavator' achievement </u></b><br/>To find a buried treasure, you must first obtain a treasure map. A treasure map can easily be found on Mariguana Island, at the coordinates 878, 539. Collect the map, and you will be shown a picture and the coordinates of a treasure. This particular treasure can be found on Andreas Island, at the coordinates 575, 717. To unlock the locations of other treasure maps, you can talk to the barkeepers of taverns, or just explore the world and synchronize viewpoints.<br/><br/>" +
                "<b><u>Easy 'Hungover' achievement </u></b><br/>To get the 'Hungover' achievement, keep drinking at a tavern until you pass out. A tavern can be found in Nassau, which is one of the first locations you will visit during the main story. Walk up to the bar, and interact with the bottle to start drinking. You have to drink at least five times to pass out.<br/><br/>" +
                "<b><u>Easy 'Killer Killer' achievement </u></b><br/>Killer whales can be found in the 'Cruz' area of the ocean. Capture the fort of this area to see the killer whale symbol on your map. It is also recommended to upgrade the harpooning statistic of your ship by upgrading the harpoon strength and harpoon storage. Check your map for the fishing locations (one can be found at coordinates 537, 340 on the world map), as they can vary. Fishing locations are highlighted on the ocean when you get close. Interact with one of these spots to start fishing. After a deck hand announces the presence of a whale, Kenway will be sent with a harpoon to hunt it. Once the killer whale appears, defend your boat and keep throwing harpoons at the whale until it dies to get the 'Killer Killer' achievement.<br/><br/>" +
                "<b><u>Easy 'Owned' achievement </u></b><br/>A great place to easily complete every activity in a single location is on 'Florida' island, at coordinates 409, 815. When you scroll over an island on the world map, you can see which activities it has to offer. Usually it offers some collectibles and viewpoints. Florida island has very few activities to complete. Synchronize the viewpoint, collect the two animus fragments, open the treasure chest, and pick up the bottle message to get the 'Owned' achievement.<br/><br/>" +
                "<b><u>Easy 'Redingote Up!' achievement </u></b><br/>Crafting the Hunter outfit will cost a total of 11,000 R. Go to any general store, and select the 'Hunting Goods' tab. Purchase the Red Howler Monkey Skin for 5,000 R and White Jaguar Pelt for 6,000 R. Then, open the crafting menu, scroll to the very bottom, and choose the 'Hunting Outfit' option to craft this outfit and get the 'Redingote Up!' achievement. Note: If you do not want to waste the money crafting the Hunter outfit but still want the achievement, simply save the game and back it up to a storage device (for example, USB flash drive) before crafting the Hunter outfit. After crafting it and getting the achievement, copy the saved game file back to the original storage device, and overwrite the current saved game file to retain the money you spent crafting the Hunter outfit.<br/><br/>" +
                "<b><u>Easy 'Silence, Fool!' achievement </u></b><br/>You can get the 'Silence, Fool!' achievement at any warehouse. Warehouses are found at farms and have a restricted area around them (shown as red on the world map). They will be marked on your map if you synchronize viewpoints. One can be found in Nassau, at coordinates 633, 784. Once you enter the restricted area, there will be an alarm bell on your HUD. Then, get noticed by an enemy, and wait for him to ring the bell. Quickly kill him with a melee attack when he starts ringing the bell to unlock the achievement. Note: You can also do this at warehouses that have already been looted. The enemies will respawn after a while.<br/><br/>" +
                "<b><u>Easy 'Siren Song' achievement </u></b><br/>To rescue pirate hostages by distracting enemies with dancers, you must allow some of your crew members to die. Board an enemy ship, and your crew should begin fighting. Many of your crew will probably die. Then, go to Kingston, and go to coordinates 623, 172. There is a restricted area where two enemies are aiming at captured pirates. You can hire some dancers nearby, just up the street. Send the dancers to these two enemies. Once they are distracted, sneak behind them, and free the pirates to get the 'Siren Song' achievement. If this event does not appear (even after losing a lot of your own crew members), fast travel to another island, and return later.<br/><br/>" +
                "<b><u>'Wild West Indies' achievement </u></b><br/>First, craft all pistol holsters. You can buy the required crafting items from any general store (so you do not have to hunt down the animals on your own), if needed. Also, buy and equip the 'Cannon-Barrel Pistol' for one-shot kills. Then, find a group of at least four enemies, walk up to them with the pistols selected in your weapon wheel, and press Y without manually aiming to have each shot kill an enemy and get the 'Wild West Indies' achievement.</b><br/><br/><br/>"));
    }

    /**
     * Handles only the home item itself and leaves the rest to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen, returning to the activity beneath it in the back stack.
                finish();
                break;
        }
        // Runs after finish() too, so the returned value is always the superclass result, not
        // true.
        return super.onOptionsItemSelected(item);
    }
}
