package net.telleren.chat.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;
import net.telleren.chat.client.ClientChatState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts outgoing chat at handleChatInput() when the current connection
 * supports this mod. Everything else falls through to vanilla behavior.
 */
@Mixin(ChatScreen.class)
public abstract class ChatScreenMixin {

    // The chat input field.
    @Shadow protected EditBox f_95573_;

    /**
     * Raises the chat field's length cap when this connection supports the mod,
     * so longer messages can be typed at all.
     */
    @Inject(method = "init()V", at = @At("TAIL"))
    private void unspacechat$raiseTypingCap(CallbackInfo ci) {
        if (this.f_95573_ != null && ClientChatState.isModdedContext()) {
            this.f_95573_.m_94199_(ClientChatState.EXTENDED_MAX_LENGTH);
        }
    }

    /**
     * For non-command messages over the safe threshold, records the message in the
     * chat history if requested and sends it over the long-chat channel instead of
     * the vanilla path.
     */
    @Inject(method = "handleChatInput(Ljava/lang/String;Z)Z", at = @At("HEAD"), cancellable = true)
    private void unspacechat$redirectLongMessage(String message, boolean addToHistory,
            CallbackInfoReturnable<Boolean> cir) {
        if (message == null || message.isEmpty() || message.startsWith("/")) {
            // Command or empty message — let vanilla handle it entirely.
            return;
        }
        if (!ClientChatState.shouldRedirect(message)) {
            return; // Short enough — let vanilla send it normally.
        }
        if (addToHistory) {
            Minecraft.m_91087_().f_91065_.m_93076_().m_93783_(message);
        }
        ClientChatState.sendLongMessage(message);
        cir.setReturnValue(true);
    }
}
