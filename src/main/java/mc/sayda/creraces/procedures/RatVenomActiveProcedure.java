/*
 * Offers a static execute entry point with no parameters, and calling it changes no world or
 * player state.
 */
package mc.sayda.creraces.procedures;

public class RatVenomActiveProcedure {
	public static void execute() {
		double ticktimer = 0;
	}
}
