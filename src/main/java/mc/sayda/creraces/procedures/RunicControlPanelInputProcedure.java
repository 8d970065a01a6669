package mc.sayda.creraces.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.level.LevelAccessor;

public class RunicControlPanelInputProcedure {
	/**
	 * A grid button types its digit into the panel's text box, as a keypad does.
	 */
	public static void execute(LevelAccessor world, HashMap guistate, double digit) {
		if (guistate == null)
			return;
		// The text box lives on the client, so only the client's run types; the server's run of
		// the same press would type the digit a second time.
		if (!world.isClientSide())
			return;
		{
			Object _obj = guistate.get("text:textbox");
			// Math.round makes the digit whole text: 7.0 appends "7", not "7.0". A missing box
			// types nothing.
			if (_obj instanceof EditBox _tf)
				_tf.setValue((_tf.getValue() + Math.round(digit)));
		}
	}
}
