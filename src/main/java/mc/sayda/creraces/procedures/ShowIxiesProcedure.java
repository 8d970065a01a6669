package mc.sayda.creraces.procedures;

/**
 * The Ixies group holds the Pixie only, so it follows the Pixie setting.
 */
public class ShowIxiesProcedure {
	public static boolean execute() {
		// This delegates, so any change to the Pixie rule carries over here.
		return ShowPixieProcedure.execute();
	}
}
