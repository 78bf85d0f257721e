// Stand-in for the game: a text field that keeps at most its max length.
package net.minecraft.client.gui.components;

public class EditBox {
    private int maxLength;
    private String value = "";

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); }
    public String getValue() { return value; }
}
