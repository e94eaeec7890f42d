/*
 * Builds a four-tab screen of collectible locations, each tab showing a scrollable block of
 * formatted text with map coordinates. onCreate sets up the toolbar, then fills a ViewPager
 * through the nested adapter, then ties the TabLayout to that pager so tab labels come from the
 * adapter's titles. The adapter keeps two parallel lists, fragments and titles, that grow together
 * through addFragment. Each of the four static fragment classes inflates the same layout and
 * differs only in the HTML string it puts into its TextView. Pressing the toolbar's up arrow
 * closes the activity.
 */
package com.garranex.guideforblackflag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LocationsActivity extends AppCompatActivity {
    /**
     * Kept as a field, though only onCreate uses it; the same pager is also passed to
     * setupViewPager and to the TabLayout.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run before setContentView and the view lookups, since the
        // activity's window and fragment state are set up there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locations);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout becomes the action bar, so getSupportActionBar on the next
        // line returns the bar for this toolbar.
        setSupportActionBar(toolbar);

        // Shows the up arrow, which reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // TabLayout builds one tab per adapter page, labelled with getPageTitle, and keeps tab
        // selection and pager swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The order of the addFragment calls fixes page order: position 0 is eliteship, 1 MayanStela,
     * 2 tavern and 3 Shipwreck, each titled by the string resource beside it.
     */
    private void setupViewPager(ViewPager viewPager) {
        // Uses the activity's support FragmentManager, which owns the page fragments and restores
        // them by position when the activity is recreated.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new eliteship(), getString(R.string.title_section8));
        adapter.addFragment(new MayanStela(), getString(R.string.title_section9));
        adapter.addFragment(new tavern(), getString(R.string.title_section10));
        adapter.addFragment(new Shipwreck(), getString(R.string.title_section11));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Ends this activity so the user returns to whatever screen started it.
                finish();
                break;
        }
        // Reached for the home item too, so the superclass result is returned in every case rather
        // than true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves pages from two parallel lists: index i in mFragmentList and mFragmentTitleList always
     * describes the same page, because addFragment is the only place either list grows. For
     * example, position 2 gives the tavern fragment and the title_section10 string.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position that has no fragment in the
            // FragmentManager yet; a position outside 0 to getCount()-1 throws
            // IndexOutOfBoundsException from the list.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Page count follows the fragment list, which always has the same size as the title
            // list.
            return mFragmentList.size();
        }

        /**
         * Must be called before the adapter is set on the pager, since nothing here notifies the
         * pager of later additions.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Read by TabLayout to label each tab; returns the title passed with the fragment at
            // the same index.
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Static and public so the framework can recreate the fragment through its no-argument
     * constructor after a configuration change or process restore.
     */
    public static class eliteship extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view to its own
            // hierarchy; attaching here as well would give the view two parents.
            View rootView = inflater.inflate(R.layout.fragment, container, false);
            final TextView textView = rootView.findViewById(R.id.tvContent);
            // Html.fromHtml turns the markup into styled text, so b, u and br tags become bold,
            // underline and line breaks in the TextView.
            textView.setText(Html.fromHtml("<b><b>Search the indicated locations at the listed coordinates on the world map to find all nine hidden elite ship upgrade plans in special chests and get the 'Destroyer' achievement:"+"<br/></b><br/>" +
                    "<b><u>Elite Round Shot: Kabah Ruins</u></b> <br/> 769, 145 coordinates <br/><br/>" +
                    "<b><u>Elite Hull: San Ignacio</u></b> <br/> 379, 770 coordinates <br/><br/>" +
                    "<b><u>Elite Swivel Guns: Devil's Eye Cave</u></b> <br/> 488, 353 coordinates <br/><br/>" +
                    "<b><u>Elite Harpoon: Andreas Island</u></b> <br/> 579, 720 coordinates <br/><br/>" +
                    "<b><u>Elite Broadside Cannons: The Blue Hole</u></b> <br/> 471, 170 coordinates <br/><br/>" +
                    "<b><u>Elite Heavy Shot: Petite Cavern</u></b> <br/> 901, 263 coordinates <br/><br/>" +
                    "<b><u>Elite Fire Barrels: San Juan</u></b> <br/> 479, 487 coordinates <br/><br/>" +
                    "<b><u>Elite Fire Barrel Storage: Isla Providencia</u></b><br/> 502, 44 coordinates <br/><br/>" +
                    "<b><u>Elite Ram: La Concepcion Shipwreck</u></b> <br/> 181, 296 coordinates </b><br/><br/><br/>"));
            // The inflated layout becomes this page's view in the pager.
            return rootView;
        }

    }

    /**
     * Same pattern as eliteship: shared layout, one HTML string listing locations with
     * coordinates.
     */
    public static class MayanStela extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment, container, false);
            final TextView textView = rootView.findViewById(R.id.tvContent);
            // Paragraphs before the list are joined with leading spaces inside the literals, and
            // line breaks come only from the br tags, since fromHtml collapses plain whitespace.
            textView.setText(Html.fromHtml("<b>Search the indicated locations at the listed coordinates on the world map to find all 16 Mayan Stela puzzles. The first puzzle is part of DNA Sequence 4: Memory 1 (it cannot be missed). After completing this memory, the other Mayan Stela puzzles will become available. Some of them are on islands in dangerous ocean zones; thus, it is recommended to upgrade your ship and continue through the story to make all locations accessible." +
                    " You can also view the Mayan Stela locations on your map if you synchronize the viewpoints of their respective area. To check which ones you have found, open the progress tracker, and select the 'Mayan Stela' tab. It provides an overview of islands that contain the secret puzzles." +
                    " Once all 16 puzzles have been solved, travel to Tulum. There will be a marker on your map saying 'Mayan Outfit'. Go to that location in Tulum (70, 405 coordinates), and open the secret door to get the 'Vault Raider' achievement, along with the special Mayan outfit." +
                    " The following are the exact coordinates of each Mayan Stela puzzle:<br/><br/>" +
                    "<b><u>Great Inagua:</u></b><br/> Acquired during DNA Sequence 4: Memory 1 <br/><br/>" +
                    "<b><u>Cat Island:</u></b><br/> 734, 694 coordinates <br/><br/>" +
                    "<b><u>Matanzas:</u></b><br/> 343, 642 coordinates <br/><br/>" +
                    "<b><u>Cape Bonavista:</u></b><br/> 179, 593 coordinates <br/><br/>" +
                    "<b><u>Tulum:</u></b><br/> 70, 405 coordinates <br/><br/>" +
                    "<b><u>Pinos Isle:</u></b><br/> 334, 476 coordinates <br/><br/>" +
                    "<b><u>Pinos Isle:</u></b><br/> 342, 478 coordinates <br/><br/>" +
                    "<b><u>Tortuga:</u></b><br/> 876, 377 coordinates <br/><br/>" +
                    "<b><u>Long Bay:</u></b><br/> 525, 253 coordinates <br/><br/>" +
                    "<b><u>Isla Providencia:</u></b><br/> 502, 44 coordinates <br/><br/>" +
                    "<b><u>Isla Providencia:</u></b><br/> 502, 44 coordinates <br/><br/>" +
                    "<b><u>New Bone:</u></b><br/> 431, 116 coordinates <br/><br/>" +
                    "<b><u>Misteriosa:</u></b><br/> 303, 199 coordinates <br/><br/>" +
                    "<b><u>Misteriosa:</u></b><br/> 296, 196 coordinates <br/><br/>" +
                    "<b><u>Santanillas:</u></b><br/> 217, 245 coordinates <br/><br/>" +
                    "<b><u>Santanillas:</u></b><br/> 221, 242 coordinates </b><br/><br/><br/>"));
            return rootView;
        }

    }

    /**
     * Follows the shared pattern; only the HTML text differs.
     */
    public static class tavern extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment, container, false);
            final TextView textView = rootView.findViewById(R.id.tvContent);
            // Coordinates here are written in parentheses, unlike the other tabs; this changes
            // only the displayed text.
            textView.setText(Html.fromHtml("<b>Search the indicated locations at the listed coordinates on the world map to find all eight taverns and get the 'Barfly' achievement. Simply walk up to the barkeeper at each tavern, watch a short cutscene, and defeat the bandits to unlock the tavern. You can see the taverns on the world map if you synchronize the viewpoints for the respective area.<br/><br/>" +
                    "<b><u>Andreas Island</u></b><br/> (573, 720 coordinates) <br/><br/>" +
                    "<b><u>Salt Key Bank</u></b><br/> (496, 629 coordinates) <br/><br/>" +
                    "<b><u>Crooked Island</u></b><br/> (808, 545 coordinates) <br/><br/>" +
                    "<b><u>Arroyos</u></b><br/> (192, 565 coordinates) <br/><br/>" +
                    "<b><u>Corozal</u></b><br/> (37, 266 coordinates) <br/><br/>" +
                    "<b><u>Grand Cayman</u></b><br/> (392, 325 coordinates) <br/><br/>" +
                    "<b><u>Kingston</u></b><br/> (623, 172 coordinates) <br/><br/>" +
                    "<b><u>Ile ' Vache</u></b><br/> (839, 137 coordinates) </b><br/><br/><br/><br/>"));
            return rootView;
        }

    }

    /**
     * Last page, at position 3, built the same way as the other three fragments.
     */
    public static class Shipwreck extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment, container, false);
            final TextView textView = rootView.findViewById(R.id.tvContent);
            // Trailing br tags add blank space after the last entry at the bottom of the scrolling
            // text.
            textView.setText(Html.fromHtml("<b><b>Search the indicated locations at the listed coordinates on the world map to find all 13 hidden shipwrecks and get the 'Seven Deadly Seas' achievement. Note: Shipwrecks become available after completing Sequence 6: Memory 1."+"<br/></b><br/>" +
                    "<b><u>San Ignacio:</u></b><br/> 378, 769 coordinates <br/><br/>" +
                    "<b><u>Petite Caverne:</u></b><br/> 901, 264 coordinates <br/><br/>" +
                    "<b><u>Jiguey:</u></b><br/> 564, 539 coordinates <br/><br/>" +
                    "<b><u>Atocha:</u></b><br/> 632, 661 coordinates <br/><br/>" +
                    "<b><u>Black Trench:</u></b><br/> 221, 449 coordinates <br/><br/>" +
                    "<b><u>San Juan:</u></b><br/> 480, 486 coordinates <br/><br/>" +
                    "<b><u>Devil's Eyes Cave:</u></b><br/> 487, 356 coordinates <br/><br/>" +
                    "<b><u>Anotto Bay:</u></b><br/> 622, 276 coordinates <br/><br/>" +
                    "<b><u>Ambergris Key:</u></b><br/> 55, 177 coordinates <br/><br/>" +
                    "<b><u>The Blue Hole:</u></b><br/> 470, 170 coordinates <br/><br/>" +
                    "<b><u>Kabah Ruins:</u></b><br/> 768, 144 coordinates <br/><br/>" +
                    "<b><u>La Concepcion Shipwreck:</u></b><br/> 180, 296 coordinates <br/><br/>" +
                    "<b><u>Antocha:</u></b><br/> 629, 661 coordinates</b> <br/><br/><br/><br/><br/>"));
            return rootView;
        }

    }
}
