/*
 * Robolectric tests that drive each screen of the guide as a user would: the launcher's buttons,
 * the styled headings on the text screens, the pages on the tabbed screens, and the Up arrow. Each
 * activity is taken through setup() so that its layout is inflated and laid out before views are
 * read. The text screens share assertTextScreen and assertBoldUnderlined, which check span styling
 * on the first and last headings. The tabbed screens share assertTabScreen, which relies on
 * shownPageText to idle the main looper and report the single pager page that is actually visible.
 */
package com.garranex.guideforblackflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The order matters, because index i pairs the i-th button in launcherOpensEachGuideScreen
     * with the activity it must open. The Up test walks this same list.
     */
    private static final List<Class<? extends AppCompatActivity>> SCREENS = Arrays.asList(
            AchievementsActivity.class, CheatsActivity.class, CostumesActivity.class,
            LocationsActivity.class, SpecialFeaturesActivity.class);

    @Test
    public void launcherOpensEachGuideScreen() {
        // The intent is resolved from the manifest, so this also checks that MainActivity is the
        // declared launcher entry. A null intent would throw at getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garranex.guideforblackflag");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Guide", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());

        int[] buttons = {R.id.btnAchievements, R.id.btnCheats, R.id.btnCostumes,
                R.id.btnLocations, R.id.btnSpecialFeatures};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only what its own
            // click started. A button that starts nothing yields null, and the next line throws.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS.get(i).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void achievementsShowTheWholeList() {
        // Checking the first and last headings and the closing words catches a list that was cut
        // short or lost its styling.
        assertTextScreen(AchievementsActivity.class, R.id.tvAchieve, "Achievements",
                "Heroes Aren't Born (10 points):", "His Word Was 'Perhaps' (30 points):",
                "Freedom Cry - Completed all missions.");
    }

    @Test
    public void cheatsShowTheWholeList() {
        assertTextScreen(CheatsActivity.class, R.id.tvCheats, "Cheats",
                "Armed To The Teeth:", "Shiver Me Timbers:",
                "This cheat changes enemies into strange creatures.");
    }

    @Test
    public void specialFeaturesShowTheWholePage() {
        assertTextScreen(SpecialFeaturesActivity.class, R.id.tvSpecial, "Special Features",
                "Giant squid attack Easter Egg", "'Wild West Indies' achievement",
                "to have each shot kill an enemy and get the 'Wild West Indies' achievement.");
    }

    @Test
    public void costumesShowEachTabsOwnPage() {
        assertTabScreen(CostumesActivity.class, "Costumes",
                new String[] {"Classic Assassin", "Unlockable", "Crafted", "General"},
                new String[] {"Altair's Robes", "Explorer outfit", "Feline Pelt outfit", "Brown Cloak"});
    }

    @Test
    public void locationsShowEachTabsOwnPage() {
        assertTabScreen(LocationsActivity.class, "Locations",
                new String[] {"Elite Ship Plans", "Mayan Stela", "Taverns", "Shipwrecks"},
                new String[] {"Elite Round Shot", "Cat Island", "Salt Key Bank", "Jiguey"});
    }

    @Test
    public void upFinishesEachScreenAndOtherItemsDoNot() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity other = Robolectric.buildActivity(screen).setup().get();
            // A menu item other than home must leave the screen running.
            other.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy));
            assertFalse(screen.getSimpleName(), other.isFinishing());

            // A second, fresh instance is built so that the earlier item's handling cannot affect
            // what Up does.
            AppCompatActivity up = Robolectric.buildActivity(screen).setup().get();
            up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getSimpleName(), up.isFinishing());
        }
    }

    /**
     * Builds the screen, checks its toolbar title, and requires the text view to be a direct child
     * of a ScrollView. The cast to Spanned requires the text to carry spans, so plain text fails
     * here before any heading is checked.
     */
    private static void assertTextScreen(Class<? extends AppCompatActivity> screen, int textId,
            String title, String firstHeading, String lastHeading, String lastWords) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        TextView textView = activity.findViewById(textId);
        assertTrue(textView.getParent() instanceof ScrollView);
        Spanned text = (Spanned) textView.getText();
        assertBoldUnderlined(text, firstHeading);
        assertBoldUnderlined(text, lastHeading);
        assertTrue(text.toString().contains(lastWords));
    }

    /**
     * Uses the heading's first occurrence. getSpans returns every span overlapping that range, so
     * a span covering only part of the heading still counts. Bold requires a style of exactly
     * BOLD; BOLD_ITALIC does not match. Exactly one UnderlineSpan is allowed, so a duplicate fails
     * the check. Example: a heading found at 120 with 31 characters queries 120 to 151.
     */
    private static void assertBoldUnderlined(Spanned text, String heading) {
        int at = text.toString().indexOf(heading);
        assertTrue(heading, at >= 0);
        boolean bold = false;
        for (StyleSpan span : text.getSpans(at, at + heading.length(), StyleSpan.class)) {
            bold |= span.getStyle() == Typeface.BOLD;
        }
        assertTrue(heading + " is bold", bold);
        assertEquals(heading + " is underlined", 1,
                text.getSpans(at, at + heading.length(), UnderlineSpan.class).length);
    }

    /**
     * Checks the tab count and each tab's title. It then selects every tab and requires the
     * visible page to contain that tab's heading. The final step moves the pager directly and
     * expects the selected tab to follow, so the link is checked in both directions.
     */
    private static void assertTabScreen(Class<? extends AppCompatActivity> screen, String title,
            String[] tabTitles, String[] pageHeadings) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(tabTitles.length, tabs.getTabCount());

        // Tapped in reverse, so that each page is reached from another one.
        for (int i = tabTitles.length - 1; i >= 0; i--) {
            assertEquals(tabTitles[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            assertTrue(tabTitles[i], shownPageText(pager).contains(pageHeadings[i]));
        }
        pager.setCurrentItem(1);  // a swipe lands the pager on a page; its tab follows
        assertTrue(shownPageText(pager).contains(pageHeadings[1]));
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /**
     * The text of the one page that shows on screen once the pager's scroll has run its time and
     * a frame has ended it; the pager keeps its neighbours off the screen.
     */
    private static String shownPageText(ViewPager pager) {
        // Idling one second of main-looper time lets a smooth scroll run out, and computeScroll
        // applies its final offset. Without this, a page selected a moment ago could still be
        // moving, and two pages would be partly visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        String shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (page.getGlobalVisibleRect(new Rect())) {
                // A second visible page fails here, so the result is never a mix of two pages.
                assertEquals(null, shown);
                shown = ((TextView) page.findViewById(R.id.tvContent)).getText().toString();
            }
        }
        // String.valueOf turns a null into the text "null". When no page is visible, callers'
        // contains checks then fail as assertions instead of throwing.
        return String.valueOf(shown);
    }
}
