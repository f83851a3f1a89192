/*
 * Converts one wind reading, given as a unit code and its text, into Beaufort force, knots, m/s,
 * km/h, mph and a wind name. The constructor parses the input once into either speed or value and
 * fixes unit; each getter then branches on unit and returns text. Numeric units are converted by a
 * fixed factor and formatted with at most two decimals. A Beaufort input is looked up in range
 * tables indexed by force 0 to 12. Unit codes are matched case-sensitively, and a code that
 * matches none makes every getter except getWindName return "0".
 */
package com.torroro;

import java.text.DecimalFormat;

public class CalculatorCore {
	/**
	 * Only one of speed and value is set. speed holds the parsed reading for the numeric units,
	 * and value holds the Beaufort number as text for "B" and "wname".
	 */
	private Double speed;
	private String value;
	/**
	 * Unit code after construction; a "wname" input is stored here as "B", so the getters never
	 * see "wname".
	 */
	private String unit;
	
	/**
	 * Each table below holds 13 entries, one per Beaufort force 0 to 12, so a force parsed from
	 * value indexes it directly. The speed tables give a range as text rather than one number.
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
		if(unit.equals("wname")) {
			// A wind name is turned into its Beaufort number
			this.unit="B";
			// Linear search over B_NAME, where the index of the match is the force: "Gale" is at
			// index 8 and gives value "8". A name that matches no entry leaves value null.
			for(int i=0; i<B_NAME.length; i++) {
				if(B_NAME[i].equals(value)) {
					this.value=String.valueOf(i);
					break;
				}
			}
		} else {
			// Double.valueOf throws NumberFormatException on non-numeric text. A "B" value is
			// stored unchecked, so it must be 0 to 12.
			if(!unit.equals("B")) speed = Double.valueOf(value);
			else this.value=value;
		}
	}
	
	/**
	 * Converting other scales to Baufort
	 */
	public String getBaufort() {
		// Each band is open at the bottom and closed at the top, so a reading exactly on a
		// boundary takes the lower force: 10 kn gives "3" and 10.01 kn gives "4". Readings above
		// the last band give "12", and negative readings give "0".
		String beaufort="0";
		if(unit.equals("B")) {
			// A Beaufort input is returned as stored, with no range check.
			beaufort=value;
		} else if(unit.equals("kn")) {
			if(speed <= 1) beaufort="0";
			else if(speed>1 && speed<=3) beaufort="1";
			else if(speed>3 && speed<=6) beaufort="2";
			else if(speed>6 && speed<=10) beaufort="3";
			else if(speed>10 && speed<=15) beaufort="4";
			else if(speed>15 && speed<=21) beaufort="5";
			else if(speed>21 && speed<=26) beaufort="6";
			else if(speed>26 && speed<=33) beaufort="7";
			else if(speed>33 && speed<=40) beaufort="8";
			else if(speed>40 && speed<=47) beaufort="9";
			else if(speed>47 && speed<=55) beaufort="10";
			else if(speed>55 && speed<=63) beaufort="11";
			else beaufort="12";
		} else if(unit.equals("m/s")) {
			// The m/s bands start above 0.2, so 0.25 m/s falls in (0.2, 1.5] and gives force 1.
			if(speed <= 0.2) beaufort="0";
			else if(speed>0.2 && speed<=1.5) beaufort="1";
			else if(speed>1.5 && speed<=3.3) beaufort="2";
			else if(speed>3.3 && speed<=5.4) beaufort="3";
			else if(speed>5.4 && speed<=7.9) beaufort="4";
			else if(speed>7.9 && speed<=10.7) beaufort="5";
			else if(speed>10.7 && speed<=13.8) beaufort="6";
			else if(speed>13.8 && speed<=17.1) beaufort="7";
			else if(speed>17.1 && speed<=20.7) beaufort="8";
			else if(speed>20.7 && speed<=24.4) beaufort="9";
			else if(speed>24.4 && speed<=28.4) beaufort="10";
			else if(speed>28.4 && speed<=32.6) beaufort="11";
			else beaufort="12";
		} else if(unit.equals("km/h")) {
			
			if(speed <= 1) beaufort="0";
			else if(speed>1 && speed<=5) beaufort="1";
			else if(speed>5 && speed<=11) beaufort="2";
			else if(speed>11 && speed<=19) beaufort="3";
			else if(speed>19 && speed<=28) beaufort="4";
			else if(speed>28 && speed<=38) beaufort="5";
			else if(speed>38 && speed<=49) beaufort="6";
			else if(speed>49 && speed<=61) beaufort="7";
			else if(speed>61 && speed<=74) beaufort="8";
			else if(speed>74 && speed<=88) beaufort="9";
			else if(speed>88 && speed<=102) beaufort="10";
			else if(speed>102 && speed<=117) beaufort="11";
			else beaufort="12";
		} else if(unit.equals("mph")) {
			if(speed <= 1) beaufort="0";
			else if(speed>1 && speed<=3) beaufort="1";
			else if(speed>3 && speed<=7) beaufort="2";
			else if(speed>7 && speed<=12) beaufort="3";
			else if(speed>12 && speed<=17) beaufort="4";
			else if(speed>17 && speed<=24) beaufort="5";
			else if(speed>24 && speed<=30) beaufort="6";
			else if(speed>30 && speed<=38) beaufort="7";
			else if(speed>38 && speed<=46) beaufort="8";
			else if(speed>46 && speed<=58) beaufort="9";
			else if(speed>58 && speed<=63) beaufort="10";
			else if(speed>63 && speed<=72) beaufort="11";
			else beaufort="12";
		}
		return beaufort;
	}

	/**
	 * Convert other scales to knots
	 */
	public String getKn() {
		String kn="0";
		if(unit.equals("B")) {
			// A Beaufort input yields a range string from the table rather than a number: force 4
			// gives "11-15".
			kn=B_KN[Integer.parseInt(value)];
		} else if(unit.equals("kn")) {
			// A knot reading is only reformatted. "#.##" keeps at most two fraction digits, drops
			// trailing zeros and uses the default locale's decimal separator.
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(speed);					
		} else if(unit.equals("m/s")) {
			// *1.943 = knots
			Double calc= 1.943 * speed;
			// For example, 10 m/s times 1.943 gives "19.43".
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(calc);
		} else if(unit.equals("km/h")) {
			// For example, 100 km/h times 0.539 gives "53.9" once the trailing zero is dropped.
			Double calc= 0.539 * speed;
			DecimalFormat df = new DecimalFormat("#.##");
			kn=df.format(calc);
		} else if(unit.equals("mph")) {
			Double calc= 0.868 * speed;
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
			// As in getKn, a Beaufort input returns its table range: force 8 gives "17.2-20.7".
			ms=B_MS[Integer.parseInt(value)];
		} else if(unit.equals("kn")) {
			// *0.5140 = m/s
			Double calc=0.514 * speed;
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(calc);					
		} else if(unit.equals("m/s")) {
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(speed);
		} else if(unit.equals("km/h")) {
			Double calc=0.277*speed;
			DecimalFormat df = new DecimalFormat("#.##");
			ms=df.format(calc);
		} else if(unit.equals("mph")) {
			Double calc=0.447 * speed;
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
			kmh=B_KMH[Integer.parseInt(value)];
		} else if(unit.equals("kn")) {
			// 1.852 km/h = 1 knot
			Double calc=1.852*speed;
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(calc);					
		} else if(unit.equals("m/s")) { 
			// For example, 5 m/s times 3.6 gives "18", with no fraction shown.
			Double calc=3.600*speed;
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(calc);
		} else if(unit.equals("km/h")) {
			DecimalFormat df = new DecimalFormat("#.##");
			kmh=df.format(speed);
		} else if(unit.equals("mph")) {
			Double calc=1.609*speed;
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
			// A Beaufort input gives a B_MPH range: force 0 gives "<1".
			mph=B_MPH[Integer.parseInt(value)];
		} else if(unit.equals("kn")) {
			Double calc=1.150*speed;
			mph = new DecimalFormat("#.##").format(calc);					
		} else if(unit.equals("m/s")) {
			Double calc=2.236*speed;
			mph = new DecimalFormat("#.##").format(calc);
		} else if(unit.equals("km/h")) {
			Double calc=0.621*speed;
			mph = new DecimalFormat("#.##").format(calc);
		} else if(unit.equals("mph")) {
			mph = new DecimalFormat("#.##").format(speed);
		}
		return mph;
	}
	
	/**
	 * Get a wind name based on Beaufort
	 */
	public String getWindName(String beauforts) {
		// Indexes B_NAME by the force passed in, not by this object's state, so "8" gives "Gale".
		// WindSpeedDialog passes the result of getBaufort here.
		return B_NAME[Integer.parseInt(beauforts)];
	}
}
