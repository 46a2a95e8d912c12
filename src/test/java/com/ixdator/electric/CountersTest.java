/*
 * Robolectric tests of CounterActivity's six calculator pages, each opened through the Counter
 * extra as a grid tile would open it. The pages are cable section, the electrical components
 * table, base conversion, stepper and servo pulse equivalents, and the servo electronic gear
 * ratio. Each test types into the page's fields, taps its button and waits for the result text,
 * because a result may come from the server behind a loading dialog or from later main-looper
 * work. The comments work the expected numbers from the formulas in the test names.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdator.electric.base.databind.BaseRecyclerAdapter;
import com.ixdator.electric.view.ui.counter.CounterActivity;
import com.ixdator.electric.view.ui.counter.fragment.CableCounterFragment;
import com.ixdator.electric.view.ui.counter.fragment.ElectricalComponentsFragment;
import com.ixdator.electric.view.ui.counter.fragment.ElectronicGearRatioFragment;
import com.ixdator.electric.view.ui.counter.fragment.ProgramCounterFragment;
import com.ixdator.electric.view.ui.counter.fragment.PulseEquivalentFragment;
import com.ixdator.electric.view.ui.counter.fragment.ServoPulseEquivalentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each calculator page of CounterActivity, worked through its own views. */
public class CountersTest extends AppTest {
    /**
     * open sets this field; the tab test uses it to reach the pager and the indicator.
     */
    private CounterActivity counter;

    @Test
    public void cableGivesTheServedCrossSectionForPhaseAndWire() {
        View page = open(0, CableCounterFragment.class);
        type(page, R.id.edtPower, "3000");
        type(page, R.id.edtVoltage, "220");
        page.findViewById(R.id.cbCopperWire).performClick();
        // The compute button has no id, so it is found by its text 计算.
        AppHost.viewWithText(page, "计算").performClick();
        // single phase (the default): 3000/220 = 13.6 A, smallest copper section carrying it is 1.5
        String first = "功率：3000W,电压：220V,电源：单相电,1.5mm2\n\n 本结果仅供参考";
        AppHost.waitUntil(() -> text(page, R.id.tvResult).equals(first));

        type(page, R.id.edtPower, "20000");
        type(page, R.id.edtVoltage, "380");
        page.findViewById(R.id.cbThreeElectric).performClick();
        page.findViewById(R.id.cbAluminumWire).performClick();
        AppHost.viewWithText(page, "计算").performClick();
        // three phase: 20000/(√3·380) = 30.4 A, smallest aluminium section carrying it is 6; replaces the first
        String second = "功率：20000W,电压：380V,电源：三项电,6mm2\n\n 本结果仅供参考";
        // The test waits for the text to change from the first result and then asserts equality,
        // so a wrong second result is reported as a mismatch rather than a timeout.
        AppHost.waitUntil(() -> !text(page, R.id.tvResult).equals(first));
        assertEquals(second, text(page, R.id.tvResult));
    }

    @Test
    public void cableRefusesEmptyFieldsAndOver660VWithoutSending() {
        View page = open(0, CableCounterFragment.class);
        // Opening the page also creates the neighbouring components page, whose table fetch shows
        // a loading dialog. Waiting for that dialog to close fixes a baseline dialog to compare
        // against.
        AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the components page's fetch
        Dialog lastRequest = ShadowDialog.getLatestDialog();
        View compute = AppHost.viewWithText(page, "计算");
        compute.performClick();
        assertEquals("请填写功率", AppHost.toast());
        type(page, R.id.edtPower, "3000");
        compute.performClick();
        assertEquals("请填写电压", AppHost.toast());
        type(page, R.id.edtVoltage, "700");
        compute.performClick();
        assertEquals("电压最高660V", AppHost.toast());
        // The same dialog instance as before means that none of the three refused inputs started a
        // new request.
        assertSame(lastRequest, ShadowDialog.getLatestDialog()); // each request shows its loading dialog
        // None of the refusals wrote a result.
        assertEquals("", text(page, R.id.tvResult));
    }

    @Test
    public void componentsPopupListsTheTableAndFillsSixFieldsFromThePickedRow() {
        View page = open(1, ElectricalComponentsFragment.class);
        // The table is fetched when the page is created; the popup is opened only after the
        // loading dialog closes, so its rows are present.
        AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.tvChoicePower).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.rvPullDownList);
        // More than three children means rows 0 to 3 are laid out, which are the rows read and
        // clicked below.
        AppHost.waitUntil(() -> rows.getChildCount() > 3);
        assertEquals(12, rows.getAdapter().getItemCount());
        // texts flattens each row's visible text in order, so the first four entries are the power
        // labels of the first four rows.
        assertEquals(Arrays.asList("0.75kW", "1.5kW", "2.2kW", "4kW"), AppHost.texts(rows).subList(0, 4));

        // Row 3 is the 4kW entry. Picking it puts the label in tvChoicePower, fills the other five
        // fields from that row and closes the popup.
        rows.getChildAt(3).performClick();
        AppHost.waitUntil(() -> text(page, R.id.tvChoicePower).equals("4kW"));
        assertEquals(Arrays.asList("8.8A", "2.5mm²", "16A", "12A", "7-10A"), Arrays.asList(text(page, R.id.tvCurrent),
                text(page, R.id.tvCable), text(page, R.id.tvBreaker), text(page, R.id.tvACcontactor), text(page, R.id.tvThermalRelay)));
        assertFalse(popup.isShowing());
    }

    @Test
    public void popupRowsAddedLaterAreInsertedAndAShortCodedRowBinds() {
        View page = open(1, ElectricalComponentsFragment.class);
        AppHost.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.tvChoicePower).performClick();
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvPullDownList);
        // The test waits for all twelve rows so that the insert positions below come after them.
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        BaseRecyclerAdapter<String, ?> adapter = (BaseRecyclerAdapter<String, ?>) rows.getAdapter();
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.addAll(Arrays.asList(start, count));
            }
        });
        // addItems with one element and addLastItem each notify one insertion at the end, at
        // positions 12 and then 13, which gives 12, 1, 13, 1.
        adapter.addItems(Arrays.asList("CAT"));
        adapter.addLastItem("SDS");
        assertEquals(Arrays.asList(12, 1, 13, 1), inserted);

        RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        // Creating and binding a holder directly checks row 12, a short text that is not in the
        // served table, without scrolling it into view.
        RecyclerView.ViewHolder row = rowAdapter.createViewHolder(rows, 0);
        rowAdapter.bindViewHolder(row, 12);
        assertEquals("CAT", ((TextView) row.itemView).getText().toString());
    }

    @Test
    public void baseConverterConvertsFromEachBase() {
        View page = open(2, ProgramCounterFragment.class);
        // 255 in base 10 gives ff and 11111111; the hex result comes out in lower case.
        type(page, R.id.tvIdTenValue, "255");
        page.findViewById(R.id.tvTenChange).performClick();
        AppHost.waitUntil(() -> text(page, R.id.tvIdOXValue).equals("ff"));
        assertEquals("11111111", text(page, R.id.tvIdErValue));

        // Any of the three fields can be the source: binary 1010 is 10 in decimal and a in hex.
        type(page, R.id.tvIdErValue, "1010");
        page.findViewById(R.id.tvBinaryChange).performClick();
        AppHost.waitUntil(() -> text(page, R.id.tvIdTenValue).equals("10"));
        assertEquals("a", text(page, R.id.tvIdOXValue));

        // Upper-case hex input is accepted: 1F gives 31 in decimal and 11111 in binary.
        type(page, R.id.tvIdOXValue, "1F");
        page.findViewById(R.id.tvHexadecimalChange).performClick();
        AppHost.waitUntil(() -> text(page, R.id.tvIdTenValue).equals("31"));
        assertEquals("11111", text(page, R.id.tvIdErValue));
        // each edit rebinds the field, which keeps its one watcher rather than adding another
        assertEquals(1, shadowOf((TextView) page.findViewById(R.id.tvIdTenValue)).getWatchers().size());
    }

    @Test
    public void stepperPulseEquivalentIsPitchTimesStepAngleOver360TimesSubdivisionAndRatio() {
        View page = open(3, PulseEquivalentFragment.class);
        // Field ids are shared across pages, so each test lists its inputs in the order of the
        // values below. Here that order is pitch, subdivision, the two ratio terms, then the step
        // angle.
        int[] fields = {R.id.tvChoicePower, R.id.tvCurrent, R.id.tvCable, R.id.tvBreaker, R.id.tvACcontactor};
        // 5·1.8 / (360·16·1/1) = 0.0015625
        fillAndConfirm(page, fields, "5", "16", "1", "1", "1.8");
        // The exact value 0.0015625 is shown to five decimals as 0.00156.
        AppHost.waitUntil(() -> text(page, R.id.equivalentValue).equals("0.00156"));
        // 10·1.8 / (360·8·3/1)
        fillAndConfirm(page, fields, "10", "8", "3", "1", "1.8");
        // 18 / 8640 = 0.0020833…, which is shown as 0.00208.
        AppHost.waitUntil(() -> text(page, R.id.equivalentValue).equals("0.00208"));
    }

    @Test
    public void servoPulseEquivalentIsPitchTimesGearRatioOverResolutionTimesRatio() {
        View page = open(4, ServoPulseEquivalentFragment.class);
        // This page takes six inputs: pitch, resolution, the two ratio terms, then the gear
        // ratio's numerator and denominator.
        int[] fields = {R.id.tvChoicePower, R.id.tvCurrent, R.id.tvBreaker, R.id.tvACcontactor, R.id.text5, R.id.text6};
        // 10·128/1 / (131072·1/1) = 0.009765625
        fillAndConfirm(page, fields, "10", "131072", "1", "1", "128", "1");
        // 0.009765625 is shown as 0.00977, so the result is rounded to five decimals, not
        // truncated.
        AppHost.waitUntil(() -> text(page, R.id.text7).equals("0.00977"));
        // 5·4/1 / (2500·2/1)
        fillAndConfirm(page, fields, "5", "2500", "2", "1", "4", "1");
        // 20 / 5000 = 0.004 appears without trailing zeros.
        AppHost.waitUntil(() -> text(page, R.id.text7).equals("0.004"));
    }

    @Test
    public void servoGearRatioIsResolutionTimesEquivalentTimesRatioOverPitchAsReducedFraction() {
        View page = open(5, ElectronicGearRatioFragment.class);
        // The inputs are pitch, resolution, pulse equivalent and the two ratio terms. The ratio
        // comes back as the numerator in text6 over the denominator in text7.
        int[] fields = {R.id.tvChoicePower, R.id.tvCurrent, R.id.tvCable, R.id.tvBreaker, R.id.tvACcontactor};
        // 10000·0.01·1/1 / 5 = 20
        fillAndConfirm(page, fields, "5", "10000", "0.01", "1", "1");
        AppHost.waitUntil(() -> text(page, R.id.text6).equals("20"));
        // 20 is a whole number, so its denominator is 1.
        assertEquals("1", text(page, R.id.text7));
        // 10000·0.001·1/1 / 9 = 1.11 → 111/100
        fillAndConfirm(page, fields, "9", "10000", "0.001", "1", "1");
        // The quotient 1.111… is taken to two decimals before the fraction is formed, so the
        // expected result is 111/100 in lowest terms rather than 10/9.
        AppHost.waitUntil(() -> text(page, R.id.text6).equals("111"));
        assertEquals("100", text(page, R.id.text7));
    }

    @Test
    public void tappingATabTurnsThePagerToItsPage() {
        open(0, CableCounterFragment.class);
        ViewPager pager = counter.findViewById(R.id.viewPager);
        // Tab labels have no ids, so the tab is found by its text inside the indicator; page 2 is
        // the base converter.
        AppHost.viewWithText(counter.findViewById(R.id.magicIndicator), "进制转换器").performClick();
        AppHost.waitUntil(() -> pager.getCurrentItem() == 2);
    }

    /** Starts CounterActivity as a grid tile does and returns the shown page, checking it is a cls page. */
    private View open(int counterExtra, Class<? extends Fragment> cls) {
        // The Counter extra selects which page is shown first; each test checks its index, from 0
        // to 5, against the fragment class.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounterActivity.class).putExtra("Counter", counterExtra);
        counter = Robolectric.buildActivity(CounterActivity.class, intent).setup().get();
        ViewPager pager = counter.findViewById(R.id.viewPager);
        // The test waits until the pager holds all six page views, so neighbouring pages and their
        // requests exist before the test acts.
        AppHost.waitUntil(() -> pager.getChildCount() == 6);
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The class check guards the mapping from Counter extra to page: a wrong index fails here
        // rather than in the calculation.
        assertEquals(cls, shown.getClass());
        return shown.requireView();
    }

    /**
     * The helper sets the text on the view as typing would, so the page's text watchers see the
     * change.
     */
    private static void type(View page, int id, String value) {
        ((TextView) page.findViewById(id)).setText(value);
    }

    /** Types values into the fields ids, in order, and taps the page's confirm button. */
    private static void fillAndConfirm(View page, int[] ids, String... values) {
        // values must have at least ids.length entries; any extra values are ignored.
        for (int i = 0; i < ids.length; i++) type(page, ids[i], values[i]);
        page.findViewById(R.id.tvConfirm).performClick();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

}
