/*
 * Drives the app under Robolectric as a user would. A test types into the input fragments of a
 * real MainActivity, clicks calculate, and passes the started Intent to a ResultActivity to check
 * what it shows and stores. The helpers make each test read as input values followed by expected
 * text.
 */
package com.zenvorio.bodyindexcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvorio.bodyindexcalculator.model.Measurement;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job from the app's start: MainActivity, its two input screens and ResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh MainActivity and
     * empty fields.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private View screen(int fragmentId) {
        return main.getFragmentManager().findFragmentById(fragmentId).getView();
    }

    /** Types each value into the field of the same index; null leaves it empty. */
    private Intent calculate(int fragmentId, int[] fields, String... values) {
        View screen = screen(fragmentId);
        for (int i = 0; i < fields.length; i++) {
            // Skipping a null keeps the field empty, which is how the empty-field test gets its
            // toast.
            if (values[i] != null) {
                ((TextView) screen.findViewById(fields[i])).setText(values[i]);
            }
        }
        screen.findViewById(R.id.buttonCalculate).performClick();
        // This is null when the click started nothing, as happens after a failed check.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The gender switch is set before typing: true means male, and false means female, as the
     * saved gender shows.
     */
    private Intent whtr(String height, String waist, String age, boolean male) {
        ((Switch) screen(R.id.fragmentWHtR).findViewById(R.id.toggleGenders)).setChecked(male);
        return calculate(R.id.fragmentWHtR, new int[]{R.id.inputHeight, R.id.inputWaist, R.id.inputAge},
                height, waist, age);
    }

    private Intent wlp(String original, String current) {
        return calculate(R.id.fragmentWLP, new int[]{R.id.inputWeight, R.id.inputWeightCurrent}, original, current);
    }

    /**
     * setup() runs create, start and resume, so the added fragment has its views when the test
     * reads them.
     */
    private static Activity show(Intent intent) {
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsBothInputScreens() {
        assertNotNull(screen(R.id.fragmentWHtR).findViewById(R.id.inputWaist));
        assertNotNull(screen(R.id.fragmentWLP).findViewById(R.id.inputWeightCurrent));
    }

    @Test
    public void whtrShowsRatioAndCategoryForTheGroup() {
        // 85 / 180 = 0.4722, shown to three places. Under the male bounds it passes 0.35 and 0.43
        // but not 0.53, so category 2 picks message 2 and colour 2.
        Activity man = show(whtr("180", "85", "30", true));
        int healthy = Constants.getWHtRColors(man)[2];
        assertEquals("0.472", text(man, R.id.textScore));
        assertEquals(man.getResources().getStringArray(R.array.whtr_message)[2], text(man, R.id.textCongrats));
        assertEquals(healthy, ((TextView) man.findViewById(R.id.textCongrats)).getCurrentTextColor());

        // Age 12 outweighs the male switch. Under the children bounds 66 / 150 = 0.44 is category
        // 1, whereas the male bounds would give 2.
        Activity child = show(whtr("150", "66", "12", true));
        assertEquals("0.440", text(child, R.id.textScore));
        assertEquals(child.getResources().getStringArray(R.array.whtr_message)[1], text(child, R.id.textCongrats));
        // The list shows the children's ranges, and none for the sixth category they lack.
        ListView list = child.findViewById(R.id.listInformation);
        assertEquals("Slim  0.35 - 0.46", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // Position 5 lies beyond the four children bounds, so the name stands alone.
        assertEquals("Morbidly obese", ((TextView) list.getAdapter().getView(5, null, list)).getText().toString());
    }

    @Test
    public void wlpShowsLossAndGainAndPrefillsTheLastWeight() {
        Activity loss = show(wlp("80", "76"));
        // (76 - 80) / 80 * 100 = -5.0.
        assertEquals("-5.0 %", text(loss, R.id.textScore));
        assertEquals("You lost 5.0% of your original weight.", text(loss, R.id.textCongrats));

        Activity gain = show(wlp("70", "73.5"));
        // (73.5 - 70) / 70 * 100 = 5.0, shown without a plus sign.
        assertEquals("5.0 %", text(gain, R.id.textScore));
        assertEquals("You gained 5.0% of your original weight.", text(gain, R.id.textCongrats));

        // A fresh MainActivity fills the original weight with 73.5, the current weight of the last
        // calculation, which a float stores exactly.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        View screen = next.getFragmentManager().findFragmentById(R.id.fragmentWLP).getView();
        assertEquals("73.5", ((TextView) screen.findViewById(R.id.inputWeight)).getText().toString());
    }

    @Test
    public void emptyFieldShowsToastAndStartsNothing() {
        // Age is left empty, so no Intent starts.
        assertNull(whtr("180", "85", null, true));
        assertEquals(main.getString(R.string.fill_complete), ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes sure the next check cannot pass on this one.
        ShadowToast.reset();
        assertNull(wlp("80", null));
        assertEquals(main.getString(R.string.fill_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitSwitchesChangeBothUnitLabels() {
        // Each screen has its own unit switch, and one click on it must relabel both of that
        // screen's fields.
        View whtr = screen(R.id.fragmentWHtR);
        View wlp = screen(R.id.fragmentWLP);
        ((Switch) whtr.findViewById(R.id.unitToggle)).performClick();
        ((Switch) wlp.findViewById(R.id.unitToggle)).performClick();
        assertEquals("in", ((TextView) whtr.findViewById(R.id.labelUnitHeight)).getText().toString());
        assertEquals("in", ((TextView) whtr.findViewById(R.id.labelUnitWaist)).getText().toString());
        assertEquals("lb", ((TextView) wlp.findViewById(R.id.labelUnitWeight)).getText().toString());
        assertEquals("lb", ((TextView) wlp.findViewById(R.id.labelUnitWeightCurrent)).getText().toString());
    }

    @Test
    public void saveStoresBothResults() {
        // false selects female, which the stored gender is checked against below.
        Activity whtr = show(whtr("180", "85", "30", false));
        whtr.findViewById(R.id.saveButton).performClick();
        assertEquals(main.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        show(wlp("80", "76")).findViewById(R.id.saveButton).performClick();

        // Stored objects can outlast a test, so the two newest are read rather than the first two.
        List<Measurement> stored = Realm.getInstance(main).allObjects(Measurement.class);
        Measurement first = stored.get(stored.size() - 2);
        Measurement second = stored.get(stored.size() - 1);
        assertEquals("female", first.getGender());
        assertEquals(85, first.getWaist(), 0);
        assertEquals(30, first.getAge());
        assertEquals(76, second.getWeightCurrent(), 0);
        assertEquals(80, second.getWeight(), 0);
    }
}
