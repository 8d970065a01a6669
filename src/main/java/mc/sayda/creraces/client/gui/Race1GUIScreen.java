/*
 * Client screen for a race-selection page. It draws a framed panel with a three-by-three grid of
 * race portraits, a column of coloured crystal markers with translated captions to its left, and
 * two large page arrows below. Each portrait and its clickable frame appear only while the
 * matching Show procedure returns true, and these procedures are called again on every frame and
 * every click. A click sends a Race1GUIButtonMessage carrying a button id and the menu's x, y, z
 * to the server, and also runs the same handler on the client player at once. Buttons are built in
 * init, after the superclass has placed the panel, and each one is also stored in the menu's
 * shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.Race1GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowDwarfProcedure;
import mc.sayda.creraces.procedures.ShowElementalistProcedure;
import mc.sayda.creraces.procedures.ShowFairiesProcedure;
import mc.sayda.creraces.procedures.ShowGolemProcedure;
import mc.sayda.creraces.procedures.ShowHarpyProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowMermaidProcedure;
import mc.sayda.creraces.procedures.ShowUndeadProcedure;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Takes its world, position and player from the Race1GUIMenu it is opened with; the constructor
 * copies them once and they are never reassigned.
 */
public class Race1GUIScreen extends AbstractContainerScreen<Race1GUIMenu> {
    /**
     * This is the same map object as Race1GUIMenu.guistate, held statically. Every instance of
     * this screen writes its buttons into one shared map, so a newer screen replaces an older
     * screen's entries under the same keys.
     */
    private final static HashMap<String, Object> guistate = Race1GUIMenu.guistate;
    private final Level world;
    /**
     * Position taken from the menu; it plays no part in drawing and is only forwarded in every
     * button message.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * Every button field is assigned in init, so all of them are null until the screen has been
     * initialised.
     */
    ImageButton imagebutton_big_arrow_left;
    ImageButton imagebutton_big_arrow_right;
    ImageButton imagebutton_selection_icon;
    ImageButton imagebutton_selection_icon1;
    ImageButton imagebutton_selection_icon2;
    ImageButton imagebutton_selection_icon3;
    ImageButton imagebutton_selection_icon4;
    ImageButton imagebutton_selection_icon5;
    ImageButton imagebutton_selection_icon6;
    ImageButton imagebutton_selection_icon7;
    ImageButton imagebutton_selection_icon8;

    public Race1GUIScreen(Race1GUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel is 176 by 166, and that is the size the superclass centres on screen to get
        // leftPos and topPos. The artwork drawn in renderBg reaches well outside it; the border,
        // for example, starts 25 left of and 47 above that corner and is 225 by 264.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters here: the dimmed backdrop comes first, then super.render, which draws
        // renderBg, the widgets and renderLabels, and the tooltip comes last so it sits on top of
        // everything else.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the tint to opaque white and turns on standard alpha blending, so the transparent
        // parts of each PNG let what is underneath show through.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Each blit passes the full texture size as both the drawn size and the texture size, so
        // every PNG is drawn whole at one pixel per texel. The background is 181 by 220 and starts
        // 4 left of and 26 above the panel corner; the border is drawn after it, so the border
        // overlaps the background.
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
        // The nine 43 by 43 portraits form a 3 by 3 grid, with columns at leftPos plus 8, 67 and
        // 124 and rows at topPos minus 20, plus 49 and plus 119. Each is drawn only when its
        // procedure returns true, and the same procedure gates the matching selection button in
        // init.
        if (ShowHumanProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race0.png"), this.leftPos + 8, this.topPos - 20, 0, 0, 43, 43, 43, 43);
        if (ShowUndeadProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race1.png"), this.leftPos + 67, this.topPos - 20, 0, 0, 43, 43, 43, 43);
        if (ShowDwarfProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race2.png"), this.leftPos + 124, this.topPos - 20, 0, 0, 43, 43, 43, 43);
        if (ShowDragonbornProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race3.png"), this.leftPos + 8, this.topPos + 49, 0, 0, 43, 43, 43, 43);
        if (ShowHarpyProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race4.png"), this.leftPos + 67, this.topPos + 49, 0, 0, 43, 43, 43, 43);
        if (ShowFairiesProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race5.png"), this.leftPos + 124, this.topPos + 49, 0, 0, 43, 43, 43, 43);
        if (ShowMermaidProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race6.png"), this.leftPos + 8, this.topPos + 119, 0, 0, 43, 43, 43, 43);
        if (ShowElementalistProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race7.png"), this.leftPos + 67, this.topPos + 119, 0, 0, 43, 43, 43, 43);
        if (ShowGolemProcedure.execute())
            guiGraphics.blit(new ResourceLocation("creraces:textures/screens/race8.png"), this.leftPos + 124, this.topPos + 119, 0, 0, 43, 43, 43, 43);
        // Seven 16 by 16 crystals sit in a column 115 pixels left of the panel, 27 pixels apart
        // from -11 to 124, with the last one pushed further down to 160. renderLabels places
        // captions level with each of these heights.
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 115, this.topPos - 11, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_green.png"), this.leftPos - 115, this.topPos + 16, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_red.png"), this.leftPos - 115, this.topPos + 43, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"), this.leftPos - 115, this.topPos + 70, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_blue.png"), this.leftPos - 115, this.topPos + 97, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_orange.png"), this.leftPos - 115, this.topPos + 124, 0, 0, 16, 16, 16, 16);
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/crystal_all.png"), this.leftPos - 115, this.topPos + 160, 0, 0, 16, 16, 16, 16);
        // Turns blending back off, so the state set at the top of this method does not carry into
        // later drawing.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // 256 is the GLFW key code for Escape. It closes the menu through the player and returns
        // true, so the key counts as handled and never reaches the superclass.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        // Every other key goes through the normal container-screen handling.
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel's top-left corner, so a negative x draws
        // outside the panel. Colour -1 is 0xFFFFFFFF, opaque white, and false turns the drop
        // shadow off. The page counter at (75, 205) lies between the two arrow buttons, which span
        // x -24 to 62 and 113 to 199 from y 184.
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_page_counter"), 75, 205, -1, false);
        // Captions start at x -97, two pixels right of the crystals' right edge (-115 plus 16 is
        // -99). Each heading shares its crystal's y, and its ability line sits 9 pixels lower:
        // passive at -11 with ability at -2, primary at 16 with ability1 at 25. The calls are not
        // in screen order, so match them by y.
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_passive"), -97, -11, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_primary"), -97, 16, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability"), -97, -2, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_secondary"), -97, 43, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability1"), -97, 25, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_tertiary"), -97, 70, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability2"), -97, 52, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_quaternary"), -97, 97, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability3"), -97, 79, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_quinary"), -97, 124, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability4"), -97, 106, -1, false);
        // The last pair follows the same pattern beside the crystal_all marker: label_all at 160
        // and label_above one line below at 169.
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_all"), -97, 160, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_above"), -97, 169, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability5"), -97, 133, -1, false);
    }
    @Override
    public void init() {
        // super.init must run first, because it computes leftPos and topPos from the window size
        // and imageWidth and imageHeight, and every button position below is derived from them.
        // Resizing the window runs init again, which rebuilds every button and overwrites its
        // guistate entry.
        super.init();
        // Left page arrow with id 0, 86 by 48, placed 24 left of the panel and 184 down.
        // WidgetSprites gets a normal and a hover texture, and the override draws whichever one
        // sprites.get picks from the active and hovered-or-focused state, with no scaling because
        // the texture size equals the widget size.
        this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_left.png"), new ResourceLocation("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
            // Each click does two things with the same id and position: it sends the message to
            // the server, and it calls handleButtonAction directly on the client player, so the
            // handler runs on both sides.
            PacketDistributor.sendToServer(new Race1GUIButtonMessage(0, x, y, z));
            Race1GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        // The key is "button:" plus the field name, so code that reads guistate can look up this
        // widget by that string.
        guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
        // Registering the widget makes the screen draw it and route clicks and focus to it.
        this.addRenderableWidget(imagebutton_big_arrow_left);
        // Right page arrow with id 1, at leftPos plus 113, on the same row and the same size as
        // the left arrow.
        this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(new ResourceLocation("creraces:textures/screens/big_arrow_right.png"), new ResourceLocation("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
            PacketDistributor.sendToServer(new Race1GUIButtonMessage(1, x, y, z));
            Race1GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
        this.addRenderableWidget(imagebutton_big_arrow_right);
        // Nine selection frames, each 50 by 64, with ids 2 to 10 in reading order across the grid,
        // following the same order as the portraits in renderBg. Each frame sits 3 or 4 pixels
        // left of its portrait and 1 pixel lower; this one is at (5, -19) around the portrait at
        // (8, -20).
        this.imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos + -19, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            // The click checks the procedure again because a hidden frame is still an active,
            // visible widget. A click on its area while the procedure returns false reaches this
            // lambda but sends nothing.
            if (ShowHumanProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(2, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                // Drawing is gated by the same procedure, so the frame and its portrait in
                // renderBg appear under the same condition.
                if (ShowHumanProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
        this.addRenderableWidget(imagebutton_selection_icon);
        // Id 3, the middle of the top row at x 63.
        this.imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos + -19, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowUndeadProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(3, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowUndeadProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
        this.addRenderableWidget(imagebutton_selection_icon1);
        // Id 4, the right end of the top row at x 120.
        this.imagebutton_selection_icon2 = new ImageButton(this.leftPos + 120, this.topPos + -19, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowDwarfProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(4, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowDwarfProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
        this.addRenderableWidget(imagebutton_selection_icon2);
        // Id 5 starts the second row at y 50, 69 pixels below the first row, which matches the
        // 69-pixel step between portrait rows -20 and 49.
        this.imagebutton_selection_icon3 = new ImageButton(this.leftPos + 5, this.topPos + 50, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowDragonbornProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(5, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowDragonbornProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
        this.addRenderableWidget(imagebutton_selection_icon3);
        // Id 6, the middle of the second row.
        this.imagebutton_selection_icon4 = new ImageButton(this.leftPos + 63, this.topPos + 50, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowHarpyProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(6, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowHarpyProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
        this.addRenderableWidget(imagebutton_selection_icon4);
        // Id 7, the right end of the second row.
        this.imagebutton_selection_icon5 = new ImageButton(this.leftPos + 120, this.topPos + 50, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowFairiesProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(7, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowFairiesProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
        this.addRenderableWidget(imagebutton_selection_icon5);
        // Id 8 starts the third row at y 120, a 70-pixel step from the second row, just as the
        // portraits step from 49 to 119.
        this.imagebutton_selection_icon6 = new ImageButton(this.leftPos + 5, this.topPos + 120, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowMermaidProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(8, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowMermaidProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
        this.addRenderableWidget(imagebutton_selection_icon6);
        // Id 9, the middle of the third row.
        this.imagebutton_selection_icon7 = new ImageButton(this.leftPos + 63, this.topPos + 120, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowElementalistProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(9, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowElementalistProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
        this.addRenderableWidget(imagebutton_selection_icon7);
        // Id 10, the last frame, at (120, 120) under the bottom-right portrait; storing and
        // registering it below completes the layout.
        this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 120, this.topPos + 120, 50, 64, new WidgetSprites(new ResourceLocation("creraces:textures/screens/select_button.png"), new ResourceLocation("creraces:textures/screens/select_button_hover.png")), e -> {
            if (ShowGolemProcedure.execute()) {
                PacketDistributor.sendToServer(new Race1GUIButtonMessage(10, x, y, z));
                Race1GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
            }
        }) {
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float partialTicks) {
                if (ShowGolemProcedure.execute())
                    guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height,this.width, this.height);
            }
        };
        guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
        this.addRenderableWidget(imagebutton_selection_icon8);
    }
}
