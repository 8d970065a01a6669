// Stand-in for Minecraft's API: ClientboundGameEventPacket, plain, for the stand-in host.
package net.minecraft.network.protocol.game;

public class ClientboundGameEventPacket {
	public static final ClientboundGameEventPacket.Type WIN_GAME = new ClientboundGameEventPacket.Type(4);
	public static final int DEMO_PARAM_INTRO = 0;
	private final ClientboundGameEventPacket.Type event;
	private final float param;

	public ClientboundGameEventPacket(ClientboundGameEventPacket.Type event, float param) {
		this.event = event;
		this.param = param;
	}

	public ClientboundGameEventPacket.Type getEvent() {
		return event;
	}

	public float getParam() {
		return param;
	}

	public static class Type {
		final int id;

		public Type(int id) {
			this.id = id;
		}
	}
}
