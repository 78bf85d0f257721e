// Stand-in for the game's chat screen with ChatScreenMixin woven in: the mixin's injectors run where
// their @Inject annotations point; its own path shows what it sends.
package net.minecraft.client.gui.screens;

import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.gui.components.EditBox;
import net.telleren.chat.mixin.ChatScreenMixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;

public class ChatScreen extends ChatScreenMixin {
    /** The player opens the chat screen, types the line into its input and presses Enter. */
    public static void type(String line) {
        ChatScreen screen = new ChatScreen();
        screen.init();
        screen.f_95573_.setValue(line);
        screen.handleChatInput(screen.f_95573_.getValue(), true);
    }

    protected void init() {
        f_95573_ = new EditBox();
        f_95573_.m_94199_(256);
        inject("init()V", new CallbackInfo("init", false));
    }

    public boolean handleChatInput(String text, boolean addToHistory) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("handleChatInput", true);
        inject("handleChatInput(Ljava/lang/String;Z)Z", text, addToHistory, cir);
        if (cir.isCancelled()) return cir.getReturnValue();
        System.out.println((text.startsWith("/") ? "command: " : "chat: ") + text);
        return true;
    }

    private void inject(String target, Object... args) {
        for (Method method : ChatScreenMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject != null && List.of(inject.method()).contains(target)) {
                try {
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
