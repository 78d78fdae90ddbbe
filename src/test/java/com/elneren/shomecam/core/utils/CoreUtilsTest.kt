/*
 * Plain JUnit checks, with no Robolectric, of core helpers. They cover a DES round trip and
 * ciphertexts that decrypt to null, hour differences that round away from zero, second counts
 * formatted as clock text, and yyyyMMdd strings mapped to relative day labels.
 */
package com.elneren.shomecam.core.utils

import com.elneren.shomecam.core.utils.string.StringAndDateUtil
import com.elneren.shomecam.core.utils.string.TimeUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CoreUtilsTest {

    @Test
    fun desRoundTripAndBadCipherText() {
        // The share QR code carries "yzcam=" + DesUtils.encrypt(json); the scanner decrypts it.
        val json = """{"did":"ABCD-123456-EFGH","shareUser":"a1b2c3"}"""
        val cipher = DesUtils.encrypt(json)!!
        assertNotEquals(json, cipher)
        assertEquals(json, DesUtils.decrypt(cipher))
        assertNull(DesUtils.decrypt("ABC"))          // odd length is no hex pair
        assertNull(DesUtils.decrypt("0011223344556677")) // not a block of this key
    }

    @Test
    fun cloudHoursRoundAwayFromZero() {
        // 3601 s is one hour and one second, which rounds away from zero to 2. A one-second step
        // backwards gives -1, and equal times give 0.
        assertEquals(2, TimeUtil.calculateHoursDifference(0, 3601))
        assertEquals(-1, TimeUtil.calculateHoursDifference(1, 0))
        assertEquals(0, TimeUtil.calculateHoursDifference(5, 5))
    }

    @Test
    fun timelineLabels() {
        // Below an hour the text has minutes and seconds only; at 3600 s an hours field is added.
        assertEquals("59:59", TimeUtil.formatSeconds(3599))
        assertEquals("01:00:00", TimeUtil.formatSeconds(3600))
        val f = DateTimeFormatter.ofPattern("yyyyMMdd")
        // Today and yesterday are computed from the clock, so the labels hold on any run date.
        // Older dates take the given MM-dd pattern.
        val today = LocalDate.now()
        val days = listOf(today.format(f), today.minusDays(1).format(f), "20240131")
        assertEquals(listOf("Today", "Yesterday", "01-31"),
            StringAndDateUtil.mapDateStrings(days, "Today", "Yesterday", "MM-dd"))
    }
}
