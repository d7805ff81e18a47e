/*
 * Plain JUnit checks, with no Robolectric runner, of the static key lookups and lists in
 * HotScanLists and of the string helpers in NumberFormatUtil. An unknown key such as 99 must give
 * an empty string, not null.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;

import com.dalderia.aiscanner.common.IdentifyType;

import org.junit.Test;

import app.scan.HotScanLists;
import app.scan.NumberFormatUtil;

public class PublicCallsTest {
    @Test
    public void keyLookupsAnswerKnownKeysAndEmptyForOthers() {
        assertEquals("13-28", HotScanLists.getPayByKey(IdentifyType.SteelPipeCount.getKey()));
        assertEquals("steelPipe", HotScanLists.getTypeByKey(IdentifyType.SteelPipeCount.getKey()));
        assertEquals("landmark", HotScanLists.getTypeByKey(IdentifyType.LandmarkRecognition.getKey()));
        assertEquals("", HotScanLists.getPayByKey(99));
        assertEquals("", HotScanLists.getTypeByKey(99));
    }

    @Test
    public void listsHoldTheToolAndGeneralTypes() {
        assertEquals(IdentifyType.LevelMeter.getKey(), HotScanLists.getToolScanList().get(0).getType());
        assertEquals(4, HotScanLists.getToolScanList().size());
        assertEquals(IdentifyType.Generic.getKey(), HotScanLists.getGeneralScanList().get(0).getType());
    }

    @Test
    public void numberFormatRules() {
        // Trailing zeros after the point go, and so does the point once nothing is left behind it.
        // Zeros of a whole number such as 100 stay.
        assertEquals("12.5", NumberFormatUtil.trimTrailingZeros("12.500"));
        assertEquals("3", NumberFormatUtil.trimTrailingZeros("3.00"));
        assertEquals("100", NumberFormatUtil.trimTrailingZeros("100"));
        assertEquals("3.00", NumberFormatUtil.formatTwoDecimals(3));
        assertEquals("0.5000", NumberFormatUtil.formatFourDecimals(0.5));
        assertEquals("2.0", NumberFormatUtil.formatOneDecimal(2));
    }
}
