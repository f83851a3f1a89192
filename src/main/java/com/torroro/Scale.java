/*
 * Mutable holder for one scale row: display name, current value text, unit code and icon resource.
 * getValue returns the value text with the unit appended, except for wind names.
 */
package com.torroro;

/**
 * Single scale data holder
 */
public class Scale {
	public String name;
	public String value;
	public String unit;
	public int resourceId;

	public Scale(String name, String value, String unit, int resourceId) {
		this.name = name;
		this.value = value;
		this.unit = unit;
		this.resourceId = resourceId;
	}

	public String getValue() {
		if(unit.equals("wname")) return value;
		else return new StringBuilder().append(value).append(" ").append(unit).toString();
	}
	@Override
	public String toString() {
		return name;
	}
}
