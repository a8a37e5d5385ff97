/*
 * Hooks the start of rideTick on class_746. When the vehicle from method_5854 is a LirothBoat, it
 * passes four input flags from field_3913 to the boat through method_7535. field_3942 is reset
 * first and then set to whether any flag is true. The injection never cancels, so the target's own
 * rideTick body still runs afterwards.
 */
package com.quarirel.liroth.mixin.access;

import com.quarirel.liroth.core.LirothBoat;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin extends class_742 {
    @Shadow private boolean field_3942;
    @Shadow public class_744 field_3913;
    /**
     * Only lets the mixin compile against the class_742 superclass constructor.
     */
    public ClientPlayerEntityMixin(class_638 clientLevel, GameProfile gameProfile) { super(clientLevel, gameProfile); }

    @Inject(at = @At("HEAD"), method = "rideTick")
    public void rideTick(CallbackInfo ci) {
        // This reset always runs, so for any vehicle other than a LirothBoat the field stays false
        // at this point.
        this.field_3942 = false;
        if (this.method_5854() instanceof LirothBoat) {
            LirothBoat boatEntity = (LirothBoat) this.method_5854();
            boatEntity.method_7535(this.field_3913.field_3908, this.field_3913.field_3906, this.field_3913.field_3910, this.field_3913.field_3909);
            // Because the field was just set to false, this OR gives true when at least one of the
            // four flags is set.
            this.field_3942 |= this.field_3913.field_3908 || this.field_3913.field_3906 || this.field_3913.field_3910 || this.field_3913.field_3909;
        }
    }
}
