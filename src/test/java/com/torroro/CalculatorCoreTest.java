/*
 * Tests CalculatorCore's Beaufort lookup at band edges and on bad input: a speed equal to a band's
 * upper bound stays in that band while anything just above moves up, each of the four numeric
 * units tops out at 12, and an unrecognised unit makes every getter return "0".
 */
package com.torroro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules the conversions rest on.
 */
public class CalculatorCoreTest {

	private static String beaufort(String unit, String value) {
		return new CalculatorCore(unit, value).getBaufort();
	}

	@Test
	public void aBandKeepsItsUpperBound() {
		assertEquals("1", beaufort("kn", "3.0"));
		assertEquals("2", beaufort("kn", "3.01"));
		assertEquals("4", beaufort("m/s", "7.9"));
	}

	@Test
	public void eachNumericUnitTopsOutAtTwelve() {
		assertEquals("11", beaufort("kn", "63"));
		assertEquals("12", beaufort("kn", "63.01"));
		assertEquals("11", beaufort("m/s", "32.6"));
		assertEquals("12", beaufort("m/s", "32.61"));
		assertEquals("11", beaufort("km/h", "117"));
		assertEquals("12", beaufort("km/h", "117.01"));
		assertEquals("11", beaufort("mph", "72"));
		assertEquals("12", beaufort("mph", "72.01"));
	}

	@Test
	public void anUnknownUnitGivesZero() {
		// Only the exact unit strings count, so "knots" is not read as "kn".
		CalculatorCore cc = new CalculatorCore("knots", "12");
		assertEquals("0", cc.getBaufort());
		assertEquals("0", cc.getKn());
		assertEquals("0", cc.getMs());
		assertEquals("0", cc.getKmh());
		assertEquals("0", cc.getMph());
	}
}
