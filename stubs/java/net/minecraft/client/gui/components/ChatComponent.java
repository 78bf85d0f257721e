// Stand-in for the game's chat display, which is not drawn here.
package net.minecraft.client.gui.components;

public class ChatComponent {
    public void m_93783_(String message) {}
}
