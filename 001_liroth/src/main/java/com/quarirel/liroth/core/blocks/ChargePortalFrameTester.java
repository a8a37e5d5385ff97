/*
 * Checks and builds a flat 3x3 portal for the custom portal library. The portal's frame ring must
 * contain exactly one charged chargeFrame block among regularFrame blocks. init records the charge
 * block and adds regularFrame to the accepted frame blocks before running the library's flat-area
 * scan. isValidFrame then applies the size and charge rules to the fields that scan filled in.
 * When a destination is generated, doesPortalFitAt looks for a flat 5x5 surface. createPortal then
 * lays the ring, clears headroom, adds floors, sets the scan fields directly and lights the
 * portal, which also spawns a lightning bolt at its centre.
 */
package com.quarirel.liroth.core.blocks;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Predicate;

import net.kyrptonaught.customportalapi.portal.frame.FlatPortalAreaHelper;
import net.kyrptonaught.customportalapi.portal.frame.PortalFrameTester;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2902;
import net.minecraft.class_5459;

public class ChargePortalFrameTester extends FlatPortalAreaHelper {
    /**
     * Plain ring block, handed to every tester built from this one so all copies accept it.
     */
    private final class_2248 regularFrame;
    /**
     * Set from the first block passed to init. It stays null until init runs, so isValidFrame
     * needs init first.
     */
    private class_2248 chargeFrame;

    public ChargePortalFrameTester(class_2248 frame) {
        regularFrame = frame;
    }

    @Override
    public ChargePortalFrameTester init(class_1936 level, class_2338 blockPos, class_2350.class_2351 axis, class_2248... blocks) {
        // blocks must hold at least one entry, because blocks[0] is read without a length check.
        chargeFrame = blocks[0];
        // the regular frame block is accepted as a frame block as well
        class_2248[] chargeblocks = Arrays.copyOf(blocks, blocks.length + 1);
        chargeblocks[blocks.length] = regularFrame;
        super.init(level, blockPos, axis, chargeblocks);
        return this;
    }


    public Optional<PortalFrameTester> getNewPortal(class_1936 level, class_2338 blockPos, class_2350.class_2351 axis, class_2248... blocks) {
        // A fresh tester is built for each query, so this instance's scan fields are not
        // overwritten. Only a valid frame with no portal blocks inside counts as a new portal.
        ChargePortalFrameTester pt = new ChargePortalFrameTester(regularFrame).init(level, blockPos, axis, blocks);
        return pt.isValidFrame() && pt.foundPortalBlocks==0 ? Optional.of(pt) : Optional.empty();
    }

    public Optional<PortalFrameTester> getOrEmpty(class_1936 serverLevel, class_2338 blockPos, Predicate<PortalFrameTester> predicate, class_2350.class_2351 axis, class_2248... blocks) {
        // Unlike getNewPortal, this keeps the tester whether or not the frame is valid and leaves
        // the decision to predicate.
        return Optional.of(new ChargePortalFrameTester(regularFrame).init(serverLevel, blockPos, axis, blocks)).filter(predicate);
    }

    @Override
    public boolean isValidFrame() {
        // Only a 3 by 3 interior passes, whatever sizes the library scan would accept.
        if (!super.isValidFrame() || this.xSize != 3 || this.zSize != 3)
            return false;

        // the 3x3 ring must hold exactly one charge frame, and it must be charged
        int chargedFrames = 0;
        class_2680 blockState;
        // Loops run from -1 to size inclusive, and flag or flag1 keeps only the ring one block
        // outside the interior. For a 3x3 interior that is the 5x5 square minus its middle, 16
        // positions including the corners.
        for (int xx = -1; xx <= this.xSize; ++xx) {
            for (int zz = -1; zz <= this.zSize; ++zz) {
                boolean flag = xx == -1 || xx == this.xSize;
                boolean flag1 = zz == -1 || zz == this.zSize;
                if (flag || flag1) {
                    class_2338 framePos = this.lowerCorner.method_10069(xx, 0, zz);
                    blockState = this.world.method_8320(framePos);
                    if (blockState.method_27852(chargeFrame)) {
                        // Any uncharged chargeFrame on the ring fails the whole frame, even when a
                        // charged one is also present.
                        if (!blockState.method_11654(PortalChargeFrameBlock.CHARGED)) {
                            return false;
                        } else {
                            chargedFrames++;
                        }
                    }
                }
            }
        }

        // A ring with no charged block, made only of regularFrame, fails, and so does a ring with
        // two or more.
        return chargedFrames == 1;
    }

    @Override
    public void lightPortal(class_2248 frameBlock) {
        super.lightPortal(frameBlock);
        // Skipped on the client side and when the accessor is not a full level, since spawning an
        // entity needs a level.
        if (this.world instanceof class_1937 level && !level.field_9236) {
            class_1538 lightningBolt = new class_1538(class_1299.field_6112, level);
            lightningBolt.method_29498(true);
            // Adding 1.5 to x and z places the bolt at the centre of the 3x3 interior, at the
            // floor height of lowerCorner.
            lightningBolt.method_5814((double)this.lowerCorner.method_10263() + 1.5, (double)this.lowerCorner.method_10264(), (double)this.lowerCorner.method_10260() + 1.5);
            level.method_8649(lightningBolt);
        }
    }

    /**
     * blockPos is the interior's lower corner, and axis is not read.
     */
    public void createPortal(class_1937 serverLevel, class_2338 blockPos, class_2680 chargeframeState, class_2350.class_2351 axis) {
        class_2680 chargedFrame = chargeframeState.method_11657(PortalChargeFrameBlock.CHARGED, true);
        class_2680 templateState = regularFrame.method_9564();

        // Same ring walk as isValidFrame with the size fixed at 3. Of the 16 ring positions, only
        // (-1, 1), the middle of the low-x side, gets the charged frame, and the rest get
        // regularFrame.
        for (int xx = -1; xx <= 3; ++xx) {
            for (int zz = -1; zz <= 3; ++zz) {
                boolean flag = xx == -1 || xx == 3;
                boolean flag1 = zz == -1 || zz == 3;
                if (flag || flag1) {
                    class_2338 framePos = blockPos.method_10069(xx, 0, zz);
                    class_2680 frameState = xx == -1 && zz == 1 ? chargedFrame : templateState;
                    serverLevel.method_8501(framePos, frameState);
                }
            }
        }

        // A second pass, run once the ring exists, clears the block above each ring position only
        // when it is neither air nor solid, so solid terrain beside the portal stays.
        for (int xx = -1; xx <= 3; ++xx) {
            for (int zz = -1; zz <= 3; ++zz) {
                boolean flag = xx == -1 || xx == 3;
                boolean flag1 = zz == -1 || zz == 3;
                if (flag || flag1) {
                    class_2338 framePos = blockPos.method_10069(xx, 0, zz);
                    clearReplaceablePortalSpace(serverLevel, framePos.method_10084());
                }
            }
        }

        // For each of the 9 interior cells, a non-solid block below is replaced with regularFrame
        // as a floor, and the two cells above are emptied for headroom.
        for (int offX = 0; offX < 3; ++offX) {
            for (int zOff = 0; zOff < 3; ++zOff) {

                class_2338 portalPos = blockPos.method_10069(offX, 0, zOff);
                class_2338 landingBlock = portalPos.method_10074();
                if (!serverLevel.method_8320(landingBlock).method_51367()) {
                    serverLevel.method_8501(landingBlock, templateState);
                }
                clearPortalSpace(serverLevel, portalPos.method_10084());
                clearPortalSpace(serverLevel, portalPos.method_10086(2));
            }
        }

        // The scan fields are set here instead of through init, so lightPortal fills the 3x3 area
        // at blockPos. foundPortalBlocks = 9 marks every interior cell.
        this.lowerCorner = blockPos;
        this.zSize = 3;
        this.xSize = 3;
        this.world = serverLevel;
        this.foundPortalBlocks = 9;
        this.lightPortal(chargeframeState.method_26204());
    }

    public class_2338 doesPortalFitAt(class_1937 serverLevel, class_2338 attemptPos, class_2350.class_2351 axis) {
        class_2784 worldBorder = serverLevel.method_8621();
        // Finds the largest x and z rectangle, up to 5 by 5, starting one block above attemptPos.
        // Each cell in it must be inside the world border and solid, with two cells above it that
        // are neither solid nor liquid.
        class_5459.class_5460 rectangle = class_5459.method_30574(attemptPos.method_10084(), class_2350.class_2351.field_11048, 5, class_2350.class_2351.field_11051, 5, (mutable) -> worldBorder.method_11952(mutable) && serverLevel.method_8320(mutable).method_51367() && !serverLevel.method_8320(mutable.method_10084()).method_51367() && !serverLevel.method_8320(mutable.method_10084()).method_51176() && !serverLevel.method_8320(mutable.method_10086(2)).method_51367() && !serverLevel.method_8320(mutable.method_10086(2)).method_51176());
        // Anything smaller than 5 by 5 is rejected, because the portal needs its 3x3 interior plus
        // the one-block ring.
        if (rectangle.field_25937 >= 5 && rectangle.field_25938 >= 5) {
            // the whole area must be flat at the surface
            int surfaceHeight = rectangle.field_25936.method_10264() + 1;
            for (int xx = 0; xx < rectangle.field_25937; ++xx) {
                for (int zz = 0; zz < rectangle.field_25938; ++zz) {
                    class_2338 floorPos = rectangle.field_25936.method_10069(xx, 0, zz);
                    if (serverLevel.method_8624(class_2902.class_2903.field_13203, floorPos.method_10263(), floorPos.method_10260()) != surfaceHeight) {
                        return null;
                    }
                }
            }
            // Returns the rectangle's minimum corner. null means nothing fits, so callers must
            // check for it.
            return rectangle.field_25936;
        }
        return null;
    }

    private static void clearReplaceablePortalSpace(class_1937 worldAccessor, class_2338 blockPos) {
        class_2680 blockState = worldAccessor.method_8320(blockPos);
        if (!blockState.method_26215() && !blockState.method_51367()) {
            worldAccessor.method_8652(blockPos, class_2246.field_10124.method_9564(), 16);
        }
    }

    /**
     * Clears anything that is not air, solid or not, unlike clearReplaceablePortalSpace, which
     * leaves solid blocks alone.
     */
    private static void clearPortalSpace(class_1937 worldAccessor, class_2338 blockPos) {
        class_2680 blockState = worldAccessor.method_8320(blockPos);
        if (!blockState.method_26215()) {
            worldAccessor.method_8652(blockPos, class_2246.field_10124.method_9564(), 16);
        }
    }
}
