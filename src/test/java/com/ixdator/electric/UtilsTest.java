/*
 * Pins the edge rules of the text, span and date helpers with plain asserts. It runs under
 * Robolectric because the span and TextView checks need Android classes. It covers count
 * shortening, unicode unescaping, spans on star-marked labels, the wire-size text adapter and the
 * age and duration helpers.
 */
package com.ixdator.electric;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ixdator.electric.base.databind.ToolBinding;
import com.ixdator.electric.utils.StringUtil;
import com.ixdator.electric.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/** The text, span and date helpers' rules (utils and ToolBinding's span adapters). */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void countsAndEscapedTextConvertWhole() {
        // Counts below 10000 pass through unchanged. 12345 becomes 1.2万, with one decimal, and
        // 30000 becomes 3万, with no trailing ".0".
        assertEquals("9999", StringUtil.numberConvert("9999"));
        assertEquals("1.2万", StringUtil.numberConvert("12345"));
        assertEquals("3万", StringUtil.numberConvert("30000"));
        assertEquals("plain", Tools.unicodetoString("plain"));
        assertEquals("xAyz", Tools.unicodetoString("x\\u0041yz"));
    }

    @Test
    public void spansStayInsideTheirText() {
        // A label without "*" gets no span of any kind over its two characters.
        assertEquals(0, Tools.putChat2Red("电压").getSpans(0, 2, Object.class).length);
        SpannableString marked = Tools.putChat2Red("电压*");
        // For "电压*" the span at index 0 ends at 2, the index of the star, so it covers exactly the
        // text before the star.
        assertEquals(2, marked.getSpanEnd(marked.getSpans(0, 1, ForegroundColorSpan.class)[0])); // all before the star grey

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ToolBinding.setWireUpperText(view, "4mm"); // no "2" to raise
        assertEquals("4mm", view.getText().toString());
        // With empty text, setTextSpan given 0 must leave the view empty.
        view.setText("");
        ToolBinding.setTextSpan(view, 0);
        assertEquals("", view.getText().toString());
    }

    @Test
    public void ageWaitsForTheBirthdayAndDurationsIgnoreTheZone() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        // Thirty years back plus one day puts the birthday tomorrow, so the thirtieth year is not
        // yet complete and the age is 29.
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, Tools.getAge(birthday.getTime()));

        TimeZone zone = TimeZone.getDefault();
        // The default zone is forced to UTC+8 and restored in finally. "01:30" must still give 90
        // × 60000 = 5,400,000 ms, so the zone offset must not leak into the duration.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(90 * 60_000L, Tools.calculateDuration("01:30", "HH:mm"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
