/*
 * Forge event handlers that react to entity damage, entity death and player ticks. On damage, an
 * entity that passes func_70644_a for EffectList.Nishio gets a func_70691_i call. On death, a
 * player drops a renamed HumanMeat stack. Two tick handlers each test a group of EffectList
 * entries and, while any is present, set shared base values on the player and then apply
 * per-effect overrides and func_70691_i calls on fixed tick intervals.
 */
package com.dravazo.world;

import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldEvents {

    /**
     * Fires for every living entity that takes damage, not only players, so the 1.3F call happens
     * once per damage event while the Nishio check passes.
     */
    @SubscribeEvent
    public static void kimihazonbikai(LivingDamageEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (entity.func_70644_a(EffectList.Nishio))
            entity.func_70691_i(1.3F);
    }

    /**
     * Only player deaths produce a drop; any other living entity's death passes through with no
     * effect.
     */
    @SubscribeEvent
    public static void dropHumanMeat(LivingDeathEvent event) {

        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity dead = (PlayerEntity) event.getEntityLiving();

            Random rnd = new Random();
            // nextInt(3) yields 0, 1 or 2, so after the +1 below the stack holds 1 to 3 items.
            int r = rnd.nextInt(3);

            ItemStack meat = new ItemStack(ItemList.HumanMeat, r + 1 );
            // The name is the dead player's func_145748_c_ text with "'s Flesh" appended: a player
            // whose text is X drops a stack named "X's Flesh".
            meat.func_200302_a(new TranslationTextComponent(dead.func_145748_c_().getString() + "'s Flesh", new Object[0]));

            dead.func_71019_a( meat, true);

        }

    }

    /**
     * Tests ten EffectList entries with func_70644_a, then runs one shared block when any of them
     * is present, followed by the per-effect blocks in fixed order.
     */
    @SubscribeEvent
    public static void GhoulEffectActive(TickEvent.PlayerTickEvent event) {

        // Handles every effect in one pass, once a tick: the event is posted at its start and end.
        if (event.phase != TickEvent.Phase.START) return;
        boolean isActive = false;

        boolean isKanekiActive = false;
        boolean isKaneki2Active = false;
        boolean isKaneki3Active = false;
        boolean isKaneki4Active = false;
        boolean isNishioActive = false;
        boolean isKirishimaActive = false;
        boolean isKirishima2Active = false;
        boolean isTsukiyamaActive = false;
        boolean isFueguchiActive = false;
        boolean isKanekiHalfKakujaActive = false;



        PlayerEntity player = event.player;

        if (player.func_70644_a(EffectList.Kaneki)) {
            isKanekiActive = true;
        }
        if (player.func_70644_a(EffectList.Kaneki2)) {
            isKaneki2Active = true;
        }
        if (player.func_70644_a(EffectList.Kaneki3)) {
            isKaneki3Active = true;
        }
        if (player.func_70644_a(EffectList.Kaneki4)) {
            isKaneki4Active = true;
        }
        if (player.func_70644_a(EffectList.Nishio)) {
            isNishioActive = true;
        }
        if (player.func_70644_a(EffectList.Kirishima)) {
            isKirishimaActive = true;
        }
        if (player.func_70644_a(EffectList.Kirishima2)) {
            isKirishima2Active = true;
        }
        if (player.func_70644_a(EffectList.Tsukiyama)) {
            isTsukiyamaActive = true;
        }
        if (player.func_70644_a(EffectList.Fueguchi)) {
            isFueguchiActive = true;
        }
        if (player.func_70644_a(EffectList.KanekiHalfKakuja)) {
            isKanekiHalfKakujaActive = true;
        }



        // isActive is only the OR of the ten flags, so a new effect must be added to the checks
        // above and to this condition, or its block below never runs.
        if (isKanekiActive||isKaneki2Active||isKaneki3Active||isKaneki4Active||isNishioActive||isKirishimaActive||isKirishima2Active||isTsukiyamaActive||isFueguchiActive||isKanekiHalfKakujaActive) {
            isActive = true;
        }


        if (isActive) {
            // Per-effect blocks below overwrite this value in order, so the last active one wins:
            // Kaneki4 with Tsukiyama ends at 0.05F, HalfKakuja's 0.08F beats every other, and
            // Nishio or Kirishima alone keep 0.06F.
            player.field_70747_aH = 0.06F;
            player.field_70143_R = 0.0F;
            player.func_70024_g(0.0D, 0.01D, 0.0D);
            // The base call stacks with the per-effect calls: each interval tests field_70173_aa
            // on its own, so on a tick divisible by 15 with Kaneki2 active, both 0.75F and 0.25F
            // are applied.
            if (player.func_110143_aJ() < player.func_110138_aP()) {
                if (player.field_70173_aa % 15 == 0) {
                    player.func_70691_i(0.75F);
                }
            }
            if (isKanekiActive) {
                player.field_70747_aH = 0.055F;
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // An interval of 16 lines up with the base interval of 15 only every 240
                    // ticks, so the two calls rarely land on the same tick.
                    if (player.field_70173_aa % 16 == 0) {
                        player.func_70691_i(0.2F);
                    }
                }
            }
            if (isKaneki2Active) {
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    if (player.field_70173_aa % 15 == 0) {
                        player.func_70691_i(0.25F );
                    }
                }
            }
            if (isKaneki3Active) {
                player.field_70747_aH = 0.065F;
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // Kaneki3 uses 14 and Kaneki4 uses 13; with both active, each keeps its own
                    // interval and both calls are made.
                    if (player.field_70173_aa % 14 == 0) {
                        player.func_70691_i(0.3F );
                    }
                }
            }
            if (isKaneki4Active) {
                player.field_70747_aH = 0.07F;
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    if (player.field_70173_aa % 13 == 0) {
                        player.func_70691_i(0.35F );
                    }
                }
            }
            if (isKirishima2Active) {
                player.field_70747_aH = 0.07F;
            }
            if (isTsukiyamaActive) {
                player.field_70747_aH = 0.05F;
            }
            if (isFueguchiActive) {
                player.field_70747_aH = 0.05F;
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    if (player.field_70173_aa % 15 == 0) {
                        player.func_70691_i(0.15F );
                    }
                }

                // while sneaking, apply a short effect to every living entity nearby
                if (player.func_70093_af()) {
                    List<Entity> entities = player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_186662_g(100D));
                    for (int i = 0; i < entities.size(); i++) {
                        if (entities.get(i) instanceof LivingEntity) {
                            LivingEntity living = (LivingEntity) entities.get(i);
                            // This runs on every START tick while the sneak check holds, so the
                            // 2-tick instance (amplifier 0, both flags false) is renewed each tick
                            // and lapses within two ticks after sneaking stops.
                            living.func_195064_c(new EffectInstance(Effects.field_188423_x, 2, 0, false, false));
                        }
                    }
                }
            }
            if (isKanekiHalfKakujaActive) {
                player.field_70747_aH = 0.08F;
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // An interval of 10 coincides with the base interval of 15 every 30 ticks,
                    // when both calls are made.
                    if (player.field_70173_aa % 10 == 0) {
                        player.func_70691_i(0.55F );
                    }
                }
            }

        }

    }

    /**
     * Same pattern as GhoulEffectActive for the Suzuya and Amon entries; the flag isJuuzouActive
     * holds the Suzuya check.
     */
    @SubscribeEvent
    public static void QuinqueEffectActive(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;

        boolean isActive = false;

        boolean isJuuzouActive = false;
        boolean isAmonActive = false;



        PlayerEntity player = event.player;

        if (player.func_70644_a(EffectList.Suzuya)) {
            isJuuzouActive = true;
        }
        if (player.func_70644_a(EffectList.Amon)) {
            isAmonActive = true;
        }



        if (isJuuzouActive||isAmonActive) {
            isActive = true;
        }


        if (isActive) {
            // Both tick handlers write field_70747_aH on the same tick, so a player who has an
            // effect from each group ends with whichever handler's value is written last.
            player.field_70747_aH = 0.06F;
            player.field_70143_R = 0.0F;
            player.func_70024_g(0.0D, 0.01D, 0.0D);
            if (player.func_110143_aJ() < player.func_110138_aP()) {
                if (player.field_70173_aa % 15 == 0) {
                    player.func_70691_i(0.25F);
                }
            }
            if (isAmonActive) {
                player.field_70747_aH = 0.05F;
            }
        }

    }

}
