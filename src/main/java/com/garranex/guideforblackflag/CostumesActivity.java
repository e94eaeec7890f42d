/*
 * Presents costume unlock conditions across four swipeable tabs, one per category, under a toolbar
 * with an up arrow. onCreate builds a ViewPagerAdapter holding four fragments with titles from
 * string resources and sets it on the ViewPager. It then binds the TabLayout, which creates one
 * tab per page using the adapter's titles. Each fragment inflates the same layout and fills its
 * TextView with a fixed HTML string converted by Html.fromHtml. The adapter keeps a fragment list
 * and a title list in step, so one position index selects both a page and its tab label.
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

public class CostumesActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_costumes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        // The adapter has to be attached here, before the tab layout is bound below.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // Reads the adapter's page count and getPageTitle to create the tabs. It also keeps tab
        // selection and swiping in step, so it needs the adapter set by setupViewPager first.
        tabLayout.setupWithViewPager(viewPager);


    }

    // Add Fragments to Tabs
    private void setupViewPager(ViewPager viewPager) {

        // Uses the activity's own fragment manager, which owns the page fragments and can restore
        // them when the activity is recreated.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these calls is the tab order from left to right. The title at each position
        // comes from the string resource given in the same call.
        adapter.addFragment(new ClassicAssassin(), getString(R.string.title_section1));
        adapter.addFragment(new Unlockable(), getString(R.string.title_section2));
        adapter.addFragment(new Crafted(), getString(R.string.title_section3));
        adapter.addFragment(new Generalcost(), getString(R.string.title_section4));
        // Once the adapter is set, the pager asks it for getCount and for getItem at the positions
        // it shows.
        viewPager.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each page is a public static nested fragment with the implicit no-argument constructor. This
     * is the form the framework needs to re-create fragments by reflection after the activity is
     * rebuilt, and such restored copies can replace the instances created in setupViewPager.
     */
    public static class ClassicAssassin extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself. Attaching it here as well would give the view two parents.
            View rootView = inflater.inflate(R.layout.fragment, container, false);

            // The shared fragment layout must contain tvContent. All four tab fragments fill the
            // same view id.
            TextView textView = rootView.findViewById(R.id.tvContent);

            // Uses the same tag scheme as the other tabs: a bold heading, then bold underlined
            // titles each followed by a <br/> and a description, with two <br/> tags between
            // entries.
            textView.setText(Html.fromHtml("<b>" + "<b>Successfully complete the indicated task to unlock the corresponding costume" + "</b>" +

                    "<br/>" + "<br/>" + "<b><u>Altair's Robes:</u></b><br/>"

                    + " Have a saved game file from Assassin's Creed, and an internet connection to "
                    + "retrive the costume. Alternately, have that game played on your Uplay profile. " +
                    "<br/>" + "<br/>" + "<b><u>Connor Kenway's outfit: </u></b><br/>"

                    + " Have a saved game file from Assassin's Creed 3, and an internet connection "
                    + "to retrive the costume. Alternately, have that game played on your Uplay profile. " +
                    "<br/>" + "<br/>" + "<b><u>Edward The Legend outfit: </u></b><br/>"

                    + " Purchase for 20 Uplay points. " +
                    "<br/>" + "<br/>" + "<b><u>Ezio Auditore's Robes: </u></b><br/>"

                    + " Have a saved game file from Assassin's Creed 2, Assassin's Creed: Brotherhood, "
                    + "or Assassin's Creed: Revelations, and an internet connection to retrive the costume. "
                    + "Alternately, have one of those games played on your Uplay profile. "

                    + "</b>"
                    + "<br/>" + "<br/>" + ""));


            return rootView;
        }
    }

    /**
     * Second tab. It is structured like the first and differs only in its text.
     */
    public static class Unlockable extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment, container, false);

            TextView textView = rootView.findViewById(R.id.tvContent);

            // The Mayan outfit entry ends with a single <br/> plus a spaced <br/>. Because
            // fromHtml collapses whitespace, it still renders as one blank line like the others.
            textView.setText(Html.fromHtml("<b>" + "<b>Successfully complete the indicated task to unlock the corresponding costume" + "</b>" +

                    "<br/>" + "<br/>" + "<b><u>Explorer outfit:</u></b><br/>"

                    + " Successfully complete Community Challenge #6. Community challenges will "
                    + "randomly appear while online. " +
                    "<br/>" + "<br/>" + "<b><u>Governor's outfit: </u></b><br/>"

                    + " Find and share a social chest. Social chests will randomly appear while online. " +
                    "<br/>" + "<br/>" + "<b><u>Mayan outfit: </u></b><br/>"

                    + " Find and solve all 16 Mayan Stela puzzles to unlock the secret door in Tulum "
                    + "(70, 405 coordinates). Open the secret door to get the Mayan outfit. "
                    + "It deflects all bullet attacks."

                    + "<br/>" + " <br/>" + "<b><u>Officer's outfit: </u></b><br/>"

                    + " Successfully complete the 'Great Reputation 1' trading mission to Gibraltar "
                    + "with Kenway's Fleet (Mediterranean Sea mission). " +
                    "<br/>" + "<br/>" + "<b><u>Stealth outfit: </u></b><br/>"

                    + " Successfully complete 50% of the Assassin Contract side quests. It decreases visibility "
                    + "and improves stealth. " +
                    "<br/>" + "<br/>" + "<b><u>Templar Armor: </u></b><br/>"

                    + " Successfully complete all Templar Hunt side quests, then open the cage in the "
                    + "Great Inagua hideout using the five Templar keys. "
                    + "It provides 25% damage reduction." + "</b> "
                    + "<br/>" + "<br/>" + "<br/>" + "<br/>" + ""));


            return rootView;
        }
    }

    /**
     * Third tab, holding the crafted costumes.
     */
    public static class Crafted extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment, container, false);

            TextView textView = rootView.findViewById(R.id.tvContent);

            // The Hunter title puts the colon outside the underline, unlike the other titles.
            textView.setText(Html.fromHtml("<b>" + "<b>Successfully complete the indicated task to unlock the corresponding costume" + "</b>" +

                    "<br/>" + "<br/>" + "<b><u>Feline Pelt outfit:</u></b><br/>"

                    + " Craft it using a Jaguar Pelt and Ocelot Pelt. " +
                    "<br/>" + "<br/>" + "<b><u>Hunter outfit</u></b>:<br/>"

                    + " Craft it using a Red Howler Monkey Skin and White Jaguar Pelt. "
                    + "It reduces animal aggression. " +
                    "<br/>" + "<br/>" + "<b><u>Shark Hunter outfit:</u></b><br/>"

                    + " Craft it using a Bull Shark Skin and Hammerhead Shark Bone. " +
                    "<br/>" + "<br/>" + "<b><u>Whaler outfit:</u></b><br/>"

                    + " Craft it using three White Whale Skins. " + "</b>"
                    + "<br/>" + "<br/>" + "<br/>" + "<br/>" + ""));

            return rootView;
        }
    }


    /**
     * Fourth tab, holding the purchasable costumes. Prices appear as plain text and are never
     * parsed.
     */
    public static class Generalcost extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment, container, false);

            TextView textView = rootView.findViewById(R.id.tvContent);

            // The entries are not sorted by price. Every title has a leading space inside its
            // underline.
            textView.setText(Html.fromHtml("<b>" + "<b>Successfully complete the indicated task to unlock the corresponding costume" + "</b>" +

                    "<br/>" + "<br/>" + "<b><u> Brown Cloak:</u></b><br/>"

                    + " Purchase for 1,500 R. " +
                    "<br/>" + "<br/>" + "<b><u> Crimson Cloak outfit: </u></b><br/>"

                    + " Purchase for 3,000 R. " +
                    "<br/>" + "<br/>" + "<b><u> Merchant outfit: </u></b><br/>"

                    + " Purchase for 10,000 R. " +
                    "<br/>" + "<br/>" + "<b><u> Pirate Captain outfit: </u></b><br/>"

                    + " Purchase for 8,000 R. " +
                    "<br/>" + "<br/>" + "<b><u> Pirate Cloak: </u></b><br/>"

                    + " Purchase for 6,000 R. " +
                    "<br/>" + "<br/>" + "<b><u> Politician's outfit: </u></b><br/>"

                    + " Purchase for 12,000 R. " +
                    "<br/>" + "<br/>" + "<b><u> Privateer outfit: </u></b><br/>"

                    + " Purchase for 5,000 R. " + "</b>"
                    + "<br/>" + "<br/>" + "<br/>" + "<br/>" + ""));

            return rootView;
        }
    }

    /**
     * Supplies the ViewPager from two parallel lists filled through addFragment. Index i in both
     * lists describes the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page fragments in tab order. Only addFragment writes to it.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() - 1, and any other value makes ArrayList
            // throw. FragmentPagerAdapter calls this only when the fragment manager does not
            // already hold a fragment for that position.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added. The title list is always the same
            // length, because addFragment appends to both lists together.
            return mFragmentList.size();
        }

        /**
         * Calls must all happen before the adapter is set on the pager, as setupViewPager does.
         * This class never calls notifyDataSetChanged.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The TabLayout uses this as the tab label. It shares its position index with getItem.
            return mFragmentTitleList.get(position);
        }
    }
}
