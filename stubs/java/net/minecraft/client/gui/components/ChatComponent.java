// Stand-in for the game: the chat's history of typed messages.
package net.minecraft.client.gui.components;

import java.util.*;

public class ChatComponent {
    private final List<String> history = new ArrayList<>();

    public void m_93783_(String message) { history.add(message); }
}
