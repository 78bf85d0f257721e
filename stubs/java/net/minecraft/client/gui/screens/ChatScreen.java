// Stand-in for the game: only what ChatScreenMixin names; no Mixin engine runs in this build.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.EditBox;

public abstract class ChatScreen {
    protected EditBox f_95573_;

    protected abstract void init();
    public abstract boolean handleChatInput(String text, boolean addToHistory);
}
