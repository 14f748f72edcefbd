/*
 * Treats a ParameterConstraints as numeric bounds kept as strings in three slots: a flag word, a
 * minimum and a maximum. Setting a bound also sets its PIN flag, so a stored bound only takes
 * effect through the flags. Unset slots read as zero. MeetsConstraints parses a value by its
 * parameter's primitive type and tests it against these settings.
 */
package com.dratetro.dms.utils;

public class NumericConstraints {

	/**
	 * Bit flags combined in the flag slot; for example PIN_MIN together with ALLOW_EVEN is 10.
	 */
	public static final int ALLOW_ODD		= 0x0000001;
	public static final int ALLOW_EVEN		= 0x0000002;
	public static final int PIN_MAX			= 0x0000004;
	public static final int PIN_MIN			= 0x0000008;

	private ParameterConstraints iPC;
	
	private final static int FLAGS_INDEX 	= 0;
	private final static int MIN_INDEX 		= 1;
	private final static int MAX_INDEX 		= 2;
	
	/**
	 * Marks the wrapped constraints as numeric at construction; the same object is kept, so writes
	 * through this class change the caller's constraints.
	 */
	public NumericConstraints(ParameterConstraints pc) {
		this.iPC = pc;
		this.iPC.setType(ParameterConstraints.NUMERIC);
	}
	
	public ParameterConstraints getConstraints() {
		return this.iPC;
	}

	public double getMin() {
		double min = 0;
		String minString = iPC.getValue(MIN_INDEX);
		if (minString != null) {
			min = Double.parseDouble(minString);
		}
		return min;
	}
	
	/**
	 * Reads the flags and writes them back with the PIN bit added, so the other bits are kept.
	 */
	public void setMin(double min) {
		int flags = getFlags();
		flags |= PIN_MIN;
		setFlags(flags);

		iPC.setValue(MIN_INDEX, Double.toString(min));
	}
	
	
	public double getMax() {
		double max = 0;
		String maxString = iPC.getValue(MAX_INDEX);
		if (maxString != null) {
			max = Double.parseDouble(maxString);
		}
		return max;
	}
	
	public void setMax(double max) {
		int flags = getFlags();
		flags |= PIN_MAX;
		setFlags(flags);

		iPC.setValue(MAX_INDEX, Double.toString(max));
	}
	
	/**
	 * Flags are held as a decimal string, so a non-numeric slot value makes Integer.parseInt
	 * throw.
	 */
	public int getFlags() {
		int flags = 0;
		String flagString = iPC.getValue(FLAGS_INDEX);
		if (flagString != null) {
			flags = Integer.parseInt(flagString);
		}
		return flags;
	}
	
	public void setFlags(int flags) {
		iPC.setValue(FLAGS_INDEX, Integer.toString(flags));
	}
	
	/**
	 * Only int, long and double primitive types can pass. A value that does not parse throws
	 * rather than returning false. The checks run in a fixed order: minimum, maximum, then
	 * parity: with ALLOW_ODD or ALLOW_EVEN set, the value must be odd with ALLOW_ODD set or even
	 * with ALLOW_EVEN set.
	 */
	public boolean MeetsConstraints(String value, ParameterType type) {
		
		boolean result = false;
		double test = 0;
		if (value != null && type != null) {
			if (type.getPrimitiveType().equals(ParameterType.PRIM_TYPE_INT)) {
				result = true;
				test = Integer.parseInt(value);
			} else if (type.getPrimitiveType().equals(ParameterType.PRIM_TYPE_LONG)) {
				result = true;
				test = Long.parseLong(value);
			} else if (type.getPrimitiveType().equals(ParameterType.PRIM_TYPE_DOUBLE)) {
				result = true;
				test = Double.parseDouble(value);
			}
		}
		
		if (result) {
			int flags = getFlags();
			double min = getMin();
			double max = getMax();
			
			// Example: PIN_MIN with a minimum of 5 rejects 4. With both ALLOW_ODD and ALLOW_EVEN
			// set, every integer passes but 2.5 fails both parity tests.
			if ((flags & PIN_MIN) != 0 && test < min) {
				result = false;
			} else if ((flags & PIN_MAX) != 0 && test > max) {
				result = false;
			} else if ((flags & (ALLOW_ODD | ALLOW_EVEN)) != 0
					&& !((flags & ALLOW_ODD) != 0 && isOdd(test))
					&& !((flags & ALLOW_EVEN) != 0 && isEven(test))) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * True when casting to int loses nothing, so values outside the int range count as
	 * non-integers and fail both parity tests.
	 */
	private boolean isInt(double d) {
		boolean result = false;
		
		int i = (int)d;
		if (i == d) {
			result = true;
		}
		
		return result;
	}
	
	private boolean isOdd (double d) {
		boolean result = false;
		
		if (isInt(d)) {
			// the remainder of a negative odd number is -1
			result = (Math.abs(d%2) == 1);
		}

		return result;
	}
	
	private boolean isEven (double d) {
		boolean result = false;

		if (isInt(d)) {
			result = ((d%2) == 0);
		}

		return result;
	}

}
