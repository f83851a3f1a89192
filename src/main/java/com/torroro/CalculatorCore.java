package com.torroro;

import java.text.DecimalFormat;

/**
 * Converts one reading, given as a unit tag and a text value, into every other scale. The unit
 * tags are exact, case-sensitive strings: "B", "kn", "m/s", "km/h", "mph" and "wname". For any
 * other tag every getter returns "0".
 */
public class CalculatorCore {
	/**
	 * Only one of value2 and value is set. value2 holds the parsed speed for the numeric units,
	 * and value holds the Beaufort number as text for "B" and "wname".
	 */
	private Double value2;
	private String value;
	private String unit;
	
	/**
	 * The five tables below are indexed by Beaufort number 0 to 12. Each must keep 13 entries in
	 * the same order.
	 */
	private final static String[] B_KN=new String[] { "<1", "1-3", "4-6", "7-10", "11-15", "16-21", "22-26", 
		"27-33", "34-40", "41-47", "48-55", "56-63", ">63" };
	
	private final static String[] B_MS=new String[] { "<0.3", "0.3-1.5", "1.6-3.4", "3.5-5.4", "5.5-7.9", "8.0-10.7", 
		"10.8-13.8", "13.9-17.1", "17.2-20.7", "20.8-24.4", "24.5-28.4", "28.5-32.6", ">32.7" };
	
	private final static String[] B_KMH=new String[] { "<1", "1.1-5.5", "5.6-11", "12-19", "20-28", "29-38", "39-49", 
		"50-61", "62-74", "75-88", "89-102", "103-117", ">118" };
	
	private final static String[] B_MPH=new String[] { "<1", "1-3", "4-7", "8-12", "13-17", "18-24", "25-30", "31-38", 
		"39-46", "47-58", "59-64", "64-72", ">73" };
	
	private final static String[] B_NAME=new String[] { "Calm", "Light Air", "Light Breeze", "Gentle Breeze", 
		"Moderate Breeze", "Fresh Breeze", "Strong Breeze", "Near Gale", "Gale", "Strong Gale", "Storm", 
		"Violent Storm", "Hurricane" };
	
	public CalculatorCore(String unit, String value) {
		this.unit = unit;
		// If value matches no entry of B_NAME, this.value stays null, and the later
		// Integer.parseInt calls throw.
		if(unit.equals("wname")) {
			// A wind name is turned into its Beaufort number
			this.unit="B";
			for(int i=0; i<B_NAME.length; i++) {
				if(B_NAME[i].equals(value)) {
					this.value=String.valueOf(i);
					break;
				}
			}
		} else {
			// Double.valueOf throws NumberFormatException on non-numeric text. A "B" value is
			// stored unchecked, so it must be 0 to 12.
			if(!unit.equals("B")) value2 = Double.valueOf(value);
			else this.value=value;
		}
	}
	
	/**
	 * Converting other scales to Baufort
	 */
	public String getBaufort() {
		String ms="0";
		if(unit.equals("B")) {
			ms=value;
		} else if(unit.equals("kn")) {
			// Each band includes its upper bound, e.g. 3.0 kn gives 1 and 3.01 kn gives 2.
			if(value2 <= 1) ms="0";
			else if(value2>1 && value2<=3) ms="1";
			else if(value2>3 && value2<=6) ms="2";
			else if(value2>6 && value2<=10) ms="3";
			else if(value2>10 && value2<=15) ms="4";
			else if(value2>15 && value2<=21) ms="5";
			else if(value2>21 && value2<=26) ms="6";
			else if(value2>26 && value2<=33) ms="7";
			else if(value2>33 && value2<=40) ms="8";
			else if(value2>40 && value2<=47) ms="9";
			else if(value2>47 && value2<=55) ms="10";
			else if(value2>55 && value2<=63) ms="11";
			else ms="12";
		} else if(unit.equals("m/s")) {
			if(value2 <= 0.2) ms="0";
			else if(value2>0.2 && value2<=1.5) ms="1";
			else if(value2>1.5 && value2<=3.3) ms="2";
			else if(value2>3.3 && value2<=5.4) ms="3";
			else if(value2>5.4 && value2<=7.9) ms="4";
			else if(value2>7.9 && value2<=10.7) ms="5";
			else if(value2>10.7 && value2<=13.8) ms="6";
			else if(value2>13.8 && value2<=17.1) ms="7";
			else if(value2>17.1 && value2<=20.7) ms="8";
			else if(value2>20.7 && value2<=24.4) ms="9";
			else if(value2>24.4 && value2<=28.4) ms="10";
			else if(value2>28.4 && value2<=32.6) ms="11";
			else ms="12";
		} else if(unit.equals("km/h")) {
			
			if(value2 <= 1) ms="0";
			else if(value2>1 && value2<=5) ms="1";
			else if(value2>5 && value2<=11) ms="2";
			else if(value2>11 && value2<=19) ms="3";
			else if(value2>19 && value2<=28) ms="4";
			else if(value2>28 && value2<=38) ms="5";
			else if(value2>38 && value2<=49) ms="6";
			else if(value2>49 && value2<=61) ms="7";
			else if(value2>61 && value2<=74) ms="8";
			else if(value2>74 && value2<=88) ms="9";
			else if(value2>88 && value2<=102) ms="10";
			else if(value2>102 && value2<=117) ms="11";
			else ms="12";
		} else if(unit.equals("mph")) {
			if(value2 <= 1) ms="0";
			else if(value2>1 && value2<=3) ms="1";
			else if(value2>3 && value2<=7) ms="2";
			else if(value2>7 && value2<=12) ms="3";
			else if(value2>12 && value2<=17) ms="4";
			else if(value2>17 && value2<=24) ms="5";
			else if(value2>24 && value2<=30) ms="6";
			else if(value2>30 && value2<=38) ms="7";
			else if(value2>38 && value2<=46) ms="8";
			else if(value2>46 && value2<=58) ms="9";
			else if(value2>58 && value2<=63) ms="10";
			else if(value2>63 && value2<=72) ms="11";
			else ms="12";
		}
		return ms;
	}

	/**
	 * Convert other scales to knots
	 */
	public String getKn() {
		String kn="0";
		if(unit.equals("B")) {
			// Returns the range text for that force, e.g. 4 gives "11-15", not a single number. An
			// index outside 0 to 12 throws ArrayIndexOutOfBoundsException.
			kn=String.valueOf(B_KN[Integer.parseInt(value)]);
		} else if(unit.equals("kn")) {
			// "#.##" keeps at most two decimals and drops trailing zeros. The decimal separator
			// follows the default locale.
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(value2);					
		} else if(unit.equals("m/s")) {
			// *1.943 = knots
			Double calc= 1.943 * value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(calc);
		} else if(unit.equals("km/h")) {
			Double calc= 0.539 * value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(calc);
		} else if(unit.equals("mph")) {
			Double calc= 0.868 * value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(calc);
		}
		return kn;
	}
	
	/**
	 * Convert other scales to m/s
	 */
	public String getMs() {
		String ms="0";
		if(unit.equals("B")) {
			ms=String.valueOf(B_MS[Integer.parseInt(value)]);
		} else if(unit.equals("kn")) {
			// *0.5140 = m/s
			Double calc=0.514 * value2;
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(calc);					
		} else if(unit.equals("m/s")) {
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(value2);
		} else if(unit.equals("km/h")) {
			Double calc=0.277*value2;
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(calc);
		} else if(unit.equals("mph")) {
			Double calc=0.447 * value2;
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(calc);
		}
		return ms;
	}
	
	/**
	 * Convert other scales to km/h
	 */
	public String getKmh() {
		String kmh="0";
		if(unit.equals("B")) {
			kmh=String.valueOf(B_KMH[Integer.parseInt(value)]);
		} else if(unit.equals("kn")) {
			// 1.852 km/h = 1 knot
			Double calc=1.852*value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(calc);					
		} else if(unit.equals("m/s")) { 
			Double calc=3.600*value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(calc);
		} else if(unit.equals("km/h")) {
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(value2);
		} else if(unit.equals("mph")) {
			Double calc=1.609*value2;
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(calc);
		}
		return kmh;
	}
	
	/**
	 * Convert other scales to mph
	 */
	public String getMph() {
		String mph="0";
		if (unit.equals("B")) {
			mph=String.valueOf(B_MPH[Integer.parseInt(value)]);
		} else if(unit.equals("kn")) {
			Double calc=1.150*value2;
			mph = new DecimalFormat("#.##").format(calc);					
		} else if(unit.equals("m/s")) {
			Double calc=2.236*value2;
			mph = new DecimalFormat("#.##").format(calc);
		} else if(unit.equals("km/h")) {
			Double calc=0.621*value2;
			mph = new DecimalFormat("#.##").format(calc);
		} else if(unit.equals("mph")) {
			mph = new DecimalFormat("#.##").format(value2);
		}
		return mph;
	}
	
	/**
	 * Get a wind name based on Beaufort
	 */
	public String getWindName(String beauforts) {
		// beauforts must parse to 0 to 12, otherwise parsing or the array lookup throws.
		int beu = Integer.valueOf(beauforts);
		return B_NAME[beu];
	}
}
