package mc.sayda.creraces.procedures;

import java.util.Calendar;

/**
 * True through December, going by the calendar of the machine that draws the screen.
 */
public class ShowChristmasProcedure {
	public static boolean execute() {
		// Calendar.MONTH counts from zero, so compare with the constant, never with 12.
		return Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
	}
}
