// Stand-in for the game.
package net.minecraft.client.gui.components;

public class EditBox {
    private int maxLength;

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
}
