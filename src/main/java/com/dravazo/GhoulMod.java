/*
 * Sets up a Forge mod whose constructor attaches lifecycle listeners to the mod event bus and
 * registers the instance on the Forge event bus. The nested RegistryEvents class fills the block,
 * item, entity-type and effect registries. The 35 EntityType constants are built by private
 * factory methods during class initialisation, so they exist before any registry event and can be
 * handed both to onEntityRegistry and to the spawn eggs made in onItemsRegistry. Registration
 * stores each new block, item and effect in static fields of BlockList, ItemList and EffectList.
 * The item handler reads the BlockList fields back, so it relies on blocks being registered first.
 * Later, common setup drives the shared WorldGenManager, and client setup binds every entity class
 * to a renderer constructor.
 */
package com.dravazo;

import com.dravazo.effects.ModEffects;
import com.dravazo.entities.ghoul.FueguchiGhoulEntity;
import com.dravazo.entities.ghoul.KanekiGhoulEntity3;
import com.dravazo.entities.ghoul.KanekiGhoulEntity4;
import com.dravazo.entities.ghoul.KanekiGhoulEntity6;
import com.dravazo.entities.ghoul.KanekiGhoulEntity8;
import com.dravazo.entities.ghoul.KanekiHalfKakujaGhoulEntity;
import com.dravazo.entities.ghoul.KirishimaGhoulEntity;
import com.dravazo.entities.ghoul.KirishimaGhoulEntity2;
import com.dravazo.entities.ghoul.NishioGhoulEntity;
import com.dravazo.entities.ghoul.TsukiyamaGhoulEntity;
import com.dravazo.entities.ghoul.renderer.FueguchiGhoulRenderer;
import com.dravazo.entities.ghoul.renderer.KanekiGhoulRenderer3;
import com.dravazo.entities.ghoul.renderer.KanekiGhoulRenderer4;
import com.dravazo.entities.ghoul.renderer.KanekiGhoulRenderer6;
import com.dravazo.entities.ghoul.renderer.KanekiGhoulRenderer8;
import com.dravazo.entities.ghoul.renderer.KanekiHalfKakujaGhoulRenderer;
import com.dravazo.entities.ghoul.renderer.KirishimaGhoulRenderer;
import com.dravazo.entities.ghoul.renderer.KirishimaGhoulRenderer2;
import com.dravazo.entities.ghoul.renderer.NishioGhoulRenderer;
import com.dravazo.entities.ghoul.renderer.TsukiyamaGhoulRenderer;
import com.dravazo.entities.kagune.FueguchiFatherKaguneEntity;
import com.dravazo.entities.kagune.FueguchiMotherKaguneEntity;
import com.dravazo.entities.kagune.KanekiHalfKakujaKaguneEntity;
import com.dravazo.entities.kagune.KanekiKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneEntity;
import com.dravazo.entities.kagune.KirishimaKaguneProjectileEntity;
import com.dravazo.entities.kagune.NishioKaguneEntity;
import com.dravazo.entities.kagune.TsukiyamaKaguneEntity;
import com.dravazo.entities.kagune.renderer.FueguchiFatherKaguneRenderer;
import com.dravazo.entities.kagune.renderer.FueguchiMotherKaguneRenderer;
import com.dravazo.entities.kagune.renderer.KanekiHalfKakujaKaguneRenderer;
import com.dravazo.entities.kagune.renderer.KanekiKaguneRenderer;
import com.dravazo.entities.kagune.renderer.KirishimaKaguneProjectileRenderer;
import com.dravazo.entities.kagune.renderer.KirishimaKaguneRenderer;
import com.dravazo.entities.kagune.renderer.NishioKaguneRenderer;
import com.dravazo.entities.kagune.renderer.TsukiyamaKaguneRenderer;
import com.dravazo.entities.others.HitBoxEntityG;
import com.dravazo.entities.others.HitBoxEntityQ;
import com.dravazo.entities.others.MobGhoulEntity1H;
import com.dravazo.entities.others.MobGhoulEntity1N;
import com.dravazo.entities.others.MobGhoulEntity2H;
import com.dravazo.entities.others.MobGhoulEntity2N;
import com.dravazo.entities.others.MobGhoulEntity3H;
import com.dravazo.entities.others.MobGhoulEntity3N;
import com.dravazo.entities.others.MobGhoulEntity4H;
import com.dravazo.entities.others.MobGhoulEntity4N;
import com.dravazo.entities.others.StarvingMobGhoulEntity1;
import com.dravazo.entities.others.StarvingMobGhoulEntity2;
import com.dravazo.entities.others.StarvingMobGhoulEntity3;
import com.dravazo.entities.others.StarvingMobGhoulEntity4;
import com.dravazo.entities.others.renderer.HitBoxRendererG;
import com.dravazo.entities.others.renderer.HitBoxRendererQ;
import com.dravazo.entities.others.renderer.MobGhoulRenderer1H;
import com.dravazo.entities.others.renderer.MobGhoulRenderer1N;
import com.dravazo.entities.others.renderer.MobGhoulRenderer2H;
import com.dravazo.entities.others.renderer.MobGhoulRenderer2N;
import com.dravazo.entities.others.renderer.MobGhoulRenderer3H;
import com.dravazo.entities.others.renderer.MobGhoulRenderer3N;
import com.dravazo.entities.others.renderer.MobGhoulRenderer4H;
import com.dravazo.entities.others.renderer.MobGhoulRenderer4N;
import com.dravazo.entities.others.renderer.StarvingMobGhoulRenderer1;
import com.dravazo.entities.others.renderer.StarvingMobGhoulRenderer2;
import com.dravazo.entities.others.renderer.StarvingMobGhoulRenderer3;
import com.dravazo.entities.others.renderer.StarvingMobGhoulRenderer4;
import com.dravazo.entities.quinque.DoujimaQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueEntity;
import com.dravazo.entities.quinque.SasoriQuinqueProjectileEntity;
import com.dravazo.entities.quinque.renderer.DoujimaQuinqueRenderer;
import com.dravazo.entities.quinque.renderer.SasoriQuinqueProjectileRenderer;
import com.dravazo.entities.quinque.renderer.SasoriQuinqueRenderer;
import com.dravazo.items.kagune.FueguchiKaguneItem;
import com.dravazo.items.kagune.KanekiHalfKakujaKaguneItem;
import com.dravazo.items.kagune.KanekiKaguneItem;
import com.dravazo.items.kagune.KanekiKaguneItem2;
import com.dravazo.items.kagune.KanekiKaguneItem3;
import com.dravazo.items.kagune.KanekiKaguneItem4;
import com.dravazo.items.kagune.KirishimaKaguneItem;
import com.dravazo.items.kagune.KirishimaKaguneItem2;
import com.dravazo.items.kagune.NishioKaguneItem;
import com.dravazo.items.kagune.TsukiyamaKaguneItem;
import com.dravazo.items.others.HumanFlesh;
import com.dravazo.items.quique.DoujimaQuinqueItem;
import com.dravazo.items.quique.SasoriQuinqueItem;
import com.dravazo.lists.BlockList;
import com.dravazo.lists.EffectList;
import com.dravazo.lists.ItemList;
import com.dravazo.world.WorldGenManager;

import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.OreBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.Item.Properties;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The annotation value and MOD_ID below hold the same string, "ghoul". Forge builds one instance
 * of this class from the annotation, and every ResourceLocation made here uses MOD_ID as its
 * namespace, so the two strings belong together and should change together.
 */
@Mod("ghoul")
public class GhoulMod {

	/**
	 * Compile-time constant, so static initialisers and the nested class can use it regardless of
	 * field order. ResourceLocation(MOD_ID, "kakuhou") yields the id "ghoul:kakuhou", and the same
	 * string also names the log4j logger below.
	 */
	public static final String MOD_ID = "ghoul";
	
    // Directly reference a log4j logger.
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    
    /**
     * Created once during class initialisation and passed to func_200916_a on every Properties
     * chain in onItemsRegistry. Being static final, it already exists when the item registry event
     * fires, so no item there can see it as null.
     */
    public static final ItemGroup ITEMGROUP_GHOUL = new GhoulItemGroup();
    
    /**
     * Single instance shared by setup and doClientStuff. Both handlers call addSpawn on it, and
     * only setup goes on to call its setup method.
     */
    public static final WorldGenManager WORLD_GEN = new WorldGenManager();

    /**
     * Forge calls this constructor while loading the mod. The four addListener calls only
     * subscribe handlers: nothing in setup, enqueueIMC, processIMC or doClientStuff runs here,
     * because the mod bus delivers those events later in the load sequence. The method references
     * are bound to this instance, which is why the handlers can stay private instance methods.
     * Registering the instance, not the class, on MinecraftForge.EVENT_BUS is what lets the
     * non-static onServerStarting be found as a subscriber.
     */
    public GhoulMod() {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the enqueueIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        // Register the processIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs on both physical sides and, in Forge's load order, after the registry events have
     * filled the registries, so the blocks and entity types registered below are available here.
     * addSpawn runs before setup on the shared WORLD_GEN. addSpawn is also reached from
     * doClientStuff, while setup is called from this handler alone.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
        // some preinit code
        LOGGER.info("HELLO FROM PREINIT");
        // log4j replaces the {} placeholder with the registry name of the vanilla block held in
        // Blocks.field_150346_d. The call only writes a log line and changes nothing.
        LOGGER.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
        
        WORLD_GEN.addSpawn();
        WORLD_GEN.setup();
    }

    /**
     * Fired only on the physical client, so renderer registration sits here rather than in setup,
     * which a dedicated server would also run without the client rendering classes. Each of the 35
     * entity classes gets exactly one renderer factory. This matches the 35 types passed to
     * registerAll in onEntityRegistry, so a new entity type needs an entry in both places.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        // getMinecraftSupplier is only used here, during client setup. Its get() returns the
        // client game instance, whose field_71474_y is formatted into the log line through the {}
        // placeholder.
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);
        
        // Each registerEntityRenderingHandler call maps an entity class to a renderer constructor
        // reference. The reference is kept as a factory, so the renderer object is created by the
        // registry later, not on this line. The first eight calls cover the kagune types, all
        // built with EntityClassification.MISC in the factory methods at the bottom of the class.
        RenderingRegistry.registerEntityRenderingHandler(KanekiKaguneEntity.class, KanekiKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NishioKaguneEntity.class, NishioKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(KirishimaKaguneEntity.class, KirishimaKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TsukiyamaKaguneEntity.class, TsukiyamaKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FueguchiFatherKaguneEntity.class, FueguchiFatherKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FueguchiMotherKaguneEntity.class, FueguchiMotherKaguneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(KanekiHalfKakujaKaguneEntity.class, KanekiHalfKakujaKaguneRenderer::new);
        // The Kirishima kagune projectile and, on the next line, the Sasori quinque projectile are
        // entities of their own. Each has a MISC factory with a custom client factory further
        // down, and each needs its renderer entry just like the weapon entities.
        RenderingRegistry.registerEntityRenderingHandler(KirishimaKaguneProjectileEntity.class, KirishimaKaguneProjectileRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(SasoriQuinqueProjectileEntity.class, SasoriQuinqueProjectileRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(SasoriQuinqueEntity.class, SasoriQuinqueRenderer::new);
    
        // DoujimaQuinqueEntity is one of the types whose factory passes 1.0f, 1.0f to
        // func_220321_a instead of 0.4f, 0.4f. Its renderer is registered the same way as the
        // others.
        RenderingRegistry.registerEntityRenderingHandler(DoujimaQuinqueEntity.class, DoujimaQuinqueRenderer::new);

        // The ten MONSTER-classified named ghoul types follow. Entity class and renderer share a
        // name pattern and numeric suffix, for example KanekiGhoulEntity3 with
        // KanekiGhoulRenderer3. Adding a variant therefore means adding a matching pair here, a
        // factory method, a static field, an entry in onEntityRegistry and, if wanted, a spawn
        // egg.
        RenderingRegistry.registerEntityRenderingHandler(KanekiGhoulEntity3.class, KanekiGhoulRenderer3::new);
        RenderingRegistry.registerEntityRenderingHandler(KanekiGhoulEntity4.class, KanekiGhoulRenderer4::new);
        RenderingRegistry.registerEntityRenderingHandler(KanekiGhoulEntity6.class, KanekiGhoulRenderer6::new);
        RenderingRegistry.registerEntityRenderingHandler(KanekiGhoulEntity8.class, KanekiGhoulRenderer8::new);
        RenderingRegistry.registerEntityRenderingHandler(KanekiHalfKakujaGhoulEntity.class, KanekiHalfKakujaGhoulRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NishioGhoulEntity.class, NishioGhoulRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(KirishimaGhoulEntity.class, KirishimaGhoulRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(KirishimaGhoulEntity2.class, KirishimaGhoulRenderer2::new);
        RenderingRegistry.registerEntityRenderingHandler(TsukiyamaGhoulEntity.class, TsukiyamaGhoulRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(FueguchiGhoulEntity.class, FueguchiGhoulRenderer::new);
        
        // Mob ghouls come in N and H pairs for the numbers 1 to 4. Each class maps to the renderer
        // with the same suffix, for example MobGhoulEntity2H to MobGhoulRenderer2H. Swapping two
        // suffixes here would draw one variant with the other's renderer.
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity1N.class, MobGhoulRenderer1N::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity1H.class, MobGhoulRenderer1H::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity2N.class, MobGhoulRenderer2N::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity2H.class, MobGhoulRenderer2H::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity3N.class, MobGhoulRenderer3N::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity3H.class, MobGhoulRenderer3H::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity4N.class, MobGhoulRenderer4N::new);
        RenderingRegistry.registerEntityRenderingHandler(MobGhoulEntity4H.class, MobGhoulRenderer4H::new);

        // The four starving variants pair by their trailing digit in the same way,
        // StarvingMobGhoulEntity3 with StarvingMobGhoulRenderer3.
        RenderingRegistry.registerEntityRenderingHandler(StarvingMobGhoulEntity1.class, StarvingMobGhoulRenderer1::new);
        RenderingRegistry.registerEntityRenderingHandler(StarvingMobGhoulEntity2.class, StarvingMobGhoulRenderer2::new);
        RenderingRegistry.registerEntityRenderingHandler(StarvingMobGhoulEntity3.class, StarvingMobGhoulRenderer3::new);
        RenderingRegistry.registerEntityRenderingHandler(StarvingMobGhoulEntity4.class, StarvingMobGhoulRenderer4::new);
        
        // The two hit-box types are MISC types whose factories pass 1f, 1f to func_220321_a. Each
        // is paired with its own renderer, Q with Q and G with G.
        RenderingRegistry.registerEntityRenderingHandler(HitBoxEntityQ.class, HitBoxRendererQ::new);
        RenderingRegistry.registerEntityRenderingHandler(HitBoxEntityG.class, HitBoxRendererG::new);
        
        // This is the second call site of addSpawn on the shared WORLD_GEN. On a physical client
        // both setup and this handler fire, so addSpawn is reached from each of them, while
        // WORLD_GEN.setup is called only from setup.
        WORLD_GEN.addSpawn();
    }

    /**
     * Sends one message addressed to the mod id "examplemod" under the method name "helloworld".
     * The lambda is stored as a supplier, so its log line and returned string "Hello world" only
     * happen when the receiving side calls get() on the message, not when this handler runs.
     */
    private void enqueueIMC(final InterModEnqueueEvent event)
    {
        // some example code to dispatch IMC to another mod
        InterModComms.sendTo("examplemod", "helloworld", () -> { LOGGER.info("Hello world from the MDK"); return "Hello world";});
    }

    /**
     * getIMCStream yields the messages other mods addressed to this mod. map calls each message's
     * supplier, which is the moment the sender's lambda actually runs, and collect gathers the
     * results into one List for a single log line. With no incoming messages the list is empty and
     * the line reads "Got IMC []".
     */
    private void processIMC(final InterModProcessEvent event)
    {
        // some example code to receive and process InterModComms from other mods
        LOGGER.info("Got IMC {}", event.getIMCStream().
                map(m->m.getMessageSupplier().get()).
                collect(Collectors.toList()));
    }
    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        // do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
    	
        /**
         * Forge fires Register<Block> before Register<Item>, and this handler depends on that
         * order. Each BlockItem entry near the end reads a BlockList field set in onBlocksRegistry
         * and then calls getRegistryName on it, which would throw a NullPointerException if the
         * field were still null. The spawn eggs read this class's static EntityType fields, which
         * were already built when the class was initialised, so they need no registry event order.
         */
        @SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> itemRegistryEvent) {
            // register the items here
            LOGGER.info("HELLO from Register Item");
            // Each argument is an assignment: the item is built, setRegistryName returns it, it is
            // stored in an ItemList field and the same object goes to registerAll. Ids are
            // ResourceLocation(MOD_ID, path), such as "ghoul:kaneki_kagune_2", and must stay
            // unique in the item registry. The 22 SpawnEggItem entries, one per MONSTER-classified
            // type, take an entity type and two packed RGB colour ints; MISC types get none.
            // HumanFlesh alone is built without a Properties chain here. Each BlockItem reuses its
            // block's registry name, so the item for BlockList.QuinqueSteelOre becomes
            // "ghoul:quinque_steel_ore".
            itemRegistryEvent.getRegistry().registerAll(
            		
            		  ItemList.KanekiKagune = new KanekiKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kaneki_kagune")),
            		  ItemList.KanekiKagune2 = new KanekiKaguneItem2(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kaneki_kagune_2")),
            		  ItemList.KanekiKagune3 = new KanekiKaguneItem3(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kaneki_kagune_3")),
            		  ItemList.KanekiKagune4 = new KanekiKaguneItem4(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kaneki_kagune_4")),
            		  ItemList.NishioKagune = new NishioKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "nishio_kagune")),
            		  ItemList.KirishimaKagune = new KirishimaKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kirishima_kagune")),
            		  ItemList.KirishimaKagune2 = new KirishimaKaguneItem2(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kirishima_kagune_2")),
            		  ItemList.TsukiyamaKagune = new TsukiyamaKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "tsukiyama_kagune")),
            		  ItemList.FueguchiKagune = new FueguchiKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "fueguchi_kagune")), 
            		  ItemList.KanekiHalfKakujaKagune = new KanekiHalfKakujaKaguneItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kaneki_half_kakuja_kagune")),
            		  
            		  ItemList.SasoriQuinque = new SasoriQuinqueItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "sasori_quinque")),
            		  ItemList.DoujimaQuinque = new DoujimaQuinqueItem(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "doujima_quinque")),
            		  
            		  ItemList.SpawnEggKaneki = new SpawnEggItem(GHOUL_KANEKI_ENTITY_TYPE3, 0x000000, 0xFFFFFF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kaneki")),
            		  ItemList.SpawnEggKaneki2 = new SpawnEggItem(GHOUL_KANEKI_ENTITY_TYPE4, 0x000000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kaneki_2")),
            		  ItemList.SpawnEggKaneki3 = new SpawnEggItem(GHOUL_KANEKI_ENTITY_TYPE6, 0x000000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kaneki_3")),
            		  ItemList.SpawnEggKaneki4 = new SpawnEggItem(GHOUL_KANEKI_ENTITY_TYPE8, 0x000000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kaneki_4")),
            		  ItemList.SpawnEggKanekiHalfKakuja = new SpawnEggItem(GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE, 0x000000, 0x6400FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kaneki_half_kakuja")),
            		  ItemList.SpawnEggNishio = new SpawnEggItem(GHOUL_NISHIO_ENTITY_TYPE, 0xE49A3A, 0x0096FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_nishio")),
            		  ItemList.SpawnEggKirishima = new SpawnEggItem(GHOUL_KIRISHIMA_ENTITY_TYPE, 0x1F1FA1, 0xF82423, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kirishima")),
            		  ItemList.SpawnEggKirishima2 = new SpawnEggItem(GHOUL_KIRISHIMA_ENTITY_TYPE2, 0x1F1FA1, 0xF82423, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_kirishima_2")),
            		  ItemList.SpawnEggTsukiyama = new SpawnEggItem(GHOUL_TSUKIYAMA_ENTITY_TYPE, 0x6400FF, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_tsukiyama")),
            		  ItemList.SpawnEggFueguchi = new SpawnEggItem(GHOUL_FUEGUCHI_ENTITY_TYPE, 0xFFFFFF, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "spawn_egg_ghoul_fueguchi")),
            		
            		  ItemList.SpawnEggMobGhoul1N = new SpawnEggItem(GHOUL_MOB_1_N_ENTITY_TYPE, 0xFF0000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_1_n")),
            		  ItemList.SpawnEggMobGhoul1H = new SpawnEggItem(GHOUL_MOB_1_H_ENTITY_TYPE, 0xFF0000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_1_h")),
            		  ItemList.SpawnEggMobGhoul2N = new SpawnEggItem(GHOUL_MOB_2_N_ENTITY_TYPE, 0x0096FF, 0x0096FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_2_n")),
            		  ItemList.SpawnEggMobGhoul2H = new SpawnEggItem(GHOUL_MOB_2_H_ENTITY_TYPE, 0x0096FF, 0x0096FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_2_h")),
            		  ItemList.SpawnEggMobGhoul3N = new SpawnEggItem(GHOUL_MOB_3_N_ENTITY_TYPE, 0x1F1FA1, 0x1F1FA1, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_3_n")),
            		  ItemList.SpawnEggMobGhoul3H = new SpawnEggItem(GHOUL_MOB_3_H_ENTITY_TYPE, 0x1F1FA1, 0x1F1FA1, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_3_h")),
            		  ItemList.SpawnEggMobGhoul4N = new SpawnEggItem(GHOUL_MOB_4_N_ENTITY_TYPE, 0x6400FF, 0x6400FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_4_n")),
            		  ItemList.SpawnEggMobGhoul4H = new SpawnEggItem(GHOUL_MOB_4_H_ENTITY_TYPE, 0x6400FF, 0x6400FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_4_h")),
            		  
            		  ItemList.SpawnEggStarvingMobGhoul1 = new SpawnEggItem(GHOUL_MOB_STARVING_1_ENTITY_TYPE, 0xFF0000, 0xFF0000, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_starving_1")),
            		  ItemList.SpawnEggStarvingMobGhoul2 = new SpawnEggItem(GHOUL_MOB_STARVING_2_ENTITY_TYPE, 0x0096FF, 0x0096FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_starving_2")),
            		  ItemList.SpawnEggStarvingMobGhoul3 = new SpawnEggItem(GHOUL_MOB_STARVING_3_ENTITY_TYPE, 0x1F1FA1, 0x1F1FA1, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_starving_3")),
            		  ItemList.SpawnEggStarvingMobGhoul4 = new SpawnEggItem(GHOUL_MOB_STARVING_4_ENTITY_TYPE, 0x6400FF, 0x6400FF, new Item.Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID,"spawn_egg_ghoul_mob_starving_4")),
            		  
            		  ItemList.HumanMeat = new HumanFlesh().setRegistryName(new ResourceLocation(MOD_ID, "human_meat")),
            		  
            		  ItemList.Kakuhou = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "kakuhou")),
                      
            		  ItemList.RcRinkaku = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_rinkaku")),
                      ItemList.RcBikaku = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_bikaku")),
                      ItemList.RcUkaku = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_ukaku")),
                      ItemList.RcKoukaku = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_koukaku")),
                      ItemList.RcKoukakuWhite = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_koukaku_white")),
                      ItemList.RcRinkakuHalfKakuja = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "rc_rinkaku_half_kakuja")),
                      
                      ItemList.RcRinkakuBlock = new BlockItem(BlockList.RcRinkakuBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcRinkakuBlock.getRegistryName()),
                      ItemList.RcBikakuBlock = new BlockItem(BlockList.RcBikakuBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcBikakuBlock.getRegistryName()),
                      ItemList.RcUkakuBlock = new BlockItem(BlockList.RcUkakuBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcUkakuBlock.getRegistryName()),
                      ItemList.RcKoukakuBlock = new BlockItem(BlockList.RcKoukakuBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcKoukakuBlock.getRegistryName()),
                      ItemList.RcKoukakuWhiteBlock = new BlockItem(BlockList.RcKoukakuWhiteBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcKoukakuWhiteBlock.getRegistryName()),
                      ItemList.RcRinkakuHalfKakujaBlock = new BlockItem(BlockList.RcRinkakuHalfKakujaBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.RcRinkakuHalfKakujaBlock.getRegistryName()),
                      
                      ItemList.QuinqueSteelIngot = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "quinque_steel_ingot")),
                      ItemList.QuinqueSteelNugget = new Item(new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(new ResourceLocation(MOD_ID, "quinque_steel_nugget")),
                      
                      ItemList.QuinqueSteelBlock = new BlockItem(BlockList.QuinqueSteelBlock,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.QuinqueSteelBlock.getRegistryName()),
                      ItemList.QuinqueSteelOre = new BlockItem(BlockList.QuinqueSteelOre,new Properties().func_200916_a(ITEMGROUP_GHOUL)).setRegistryName(BlockList.QuinqueSteelOre.getRegistryName())
            );
        }
        /**
         * Runs before onItemsRegistry and stores each block in a BlockList field as it registers
         * it. The item handler reaches these blocks only through those fields, so a new block
         * needs a BlockList field here before a BlockItem can be built for it there.
         */
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
            // register a new block here
            LOGGER.info("HELLO from Register Block");
            
            // The six Rc blocks are plain Block instances built from Material.field_151594_q
            // alone, with no further property calls. The two quinque steel entries add
            // func_200943_b(5f), set ToolType.PICKAXE as harvest tool and use harvest level 2 for
            // Forge's harvest check. The ore is an OreBlock while the storage block is a plain
            // Block, and the two also differ in their Material and SoundType fields. All eight ids
            // use the "ghoul" namespace, such as "ghoul:rc_ukaku_block".
            blockRegistryEvent.getRegistry().registerAll(BlockList.RcRinkakuBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_rinkaku_block")),
            		BlockList.RcBikakuBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_bikaku_block")),
            		BlockList.RcUkakuBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_ukaku_block")),
            		BlockList.RcKoukakuBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_koukaku_block")),
            		BlockList.RcKoukakuWhiteBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_koukaku_white_block")),
            		BlockList.RcRinkakuHalfKakujaBlock = new Block(Block.Properties.func_200945_a(Material.field_151594_q)).setRegistryName(new ResourceLocation(MOD_ID, "rc_rinkaku_half_kakuja_block")),
            		
            		BlockList.QuinqueSteelBlock = new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200943_b(5f).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185852_e)).setRegistryName(new ResourceLocation(MOD_ID, "quinque_steel_block")),
            		BlockList.QuinqueSteelOre = new OreBlock(Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(5f).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185851_d)).setRegistryName(new ResourceLocation(MOD_ID, "quinque_steel_ore"))
            );
            
        }
        @SubscribeEvent
        public static void onTileEntityRegistry(final RegistryEvent.Register<TileEntityType<?>> event) {
        }
        /**
         * The event's generic type decides which registry this method receives, and here that is
         * Feature.
         */
        @SubscribeEvent
        public static void onFeatureRegistry(final RegistryEvent.Register<Feature<?>> event) {
        }
        /**
         * Registers all 35 static EntityType fields of this class. Each already carries the
         * registry name given by its factory method, so registerAll needs no naming step here. The
         * entries are the same objects that doClientStuff's renderer list and the spawn eggs refer
         * to by class or field, so a type added here should be added in those places too.
         */
        @SubscribeEvent
        public static void onEntityRegistry(final RegistryEvent.Register<EntityType<?>> event) {
        	event.getRegistry().registerAll(
        			KAGUNE_KANEKI_ENTITY_TYPE, KAGUNE_NISHIO_ENTITY_TYPE, 
        			KAGUNE_KIRISHIMA_ENTITY_TYPE, KAGUNE_TSUKIYAMA_ENTITY_TYPE, 
        			KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE, KAGUNE_FUEGUCHI_MOTHER_ENTITY_TYPE,
        			KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE, KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE, 
        			QUINQUE_SASORI_PROJECTILE_ENTITY_TYPE, QUINQUE_SASORI_ENTITY_TYPE, QUINQUE_DOUJIMA_ENTITY_TYPE,
        			
        			GHOUL_KANEKI_ENTITY_TYPE4, GHOUL_KANEKI_ENTITY_TYPE3, GHOUL_KANEKI_ENTITY_TYPE6, GHOUL_KANEKI_ENTITY_TYPE8, GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE, GHOUL_NISHIO_ENTITY_TYPE,
        			GHOUL_KIRISHIMA_ENTITY_TYPE, GHOUL_KIRISHIMA_ENTITY_TYPE2, GHOUL_TSUKIYAMA_ENTITY_TYPE, GHOUL_FUEGUCHI_ENTITY_TYPE,
        			
        			GHOUL_MOB_1_N_ENTITY_TYPE, GHOUL_MOB_1_H_ENTITY_TYPE, GHOUL_MOB_2_N_ENTITY_TYPE, GHOUL_MOB_2_H_ENTITY_TYPE, GHOUL_MOB_3_N_ENTITY_TYPE, GHOUL_MOB_3_H_ENTITY_TYPE,
        			GHOUL_MOB_4_N_ENTITY_TYPE, GHOUL_MOB_4_H_ENTITY_TYPE,
        			
        			GHOUL_MOB_STARVING_1_ENTITY_TYPE, GHOUL_MOB_STARVING_2_ENTITY_TYPE, GHOUL_MOB_STARVING_3_ENTITY_TYPE, GHOUL_MOB_STARVING_4_ENTITY_TYPE,
        			
        			HIT_BOX_ENTITY_TYPE_Q,
        			HIT_BOX_ENTITY_TYPE_G
        	);
        }
        
        /**
         * Builds twelve GhoulEffect instances inside an array initialiser, assigning each to its
         * EffectList field as a side effect, then registers them one at a time in the loop. Every
         * effect is created with EffectType.HARMFUL and 0 and carries func_220304_a calls on
         * field_111263_d, field_111264_e and field_111267_a. Tsukiyama, Fueguchi and Amon add a
         * fourth call on field_111266_c with 0.6 by ADDITION. Each func_220304_a call takes an
         * attribute field, a UUID string, an amount and an AttributeModifier.Operation.
         */
        @SubscribeEvent
        public static void onRegisterEffects(RegistryEvent.Register<Effect> event) {
        	
        	// attack damage modifier "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", max health modifier "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC"
        	for(Effect effect : new Effect[] {EffectList.Kaneki = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 26.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kaneki")),
        			EffectList.Kaneki2 = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.2F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 28.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kaneki_2")),
        			EffectList.Kaneki3 = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.3F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 30.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kaneki_3")),
        			EffectList.Kaneki4 = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.4F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 32.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kaneki_4")),
        			EffectList.Nishio = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).2F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 34.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "nishio")),
        			EffectList.Kirishima = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).3F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 28.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kirishima")), 
        			EffectList.Kirishima2 = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).4F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 32.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kirishima_2")),
        			EffectList.Tsukiyama = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).1F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 28.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111266_c, "91AEAA56-376B-4498-935B-2F7F68070635", 0.6D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "tsukiyama")),
        			EffectList.Fueguchi = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 28.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111266_c, "91AEAA56-376B-4498-935B-2F7F68070635", 0.6D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "fueguchi")),
        			EffectList.KanekiHalfKakuja = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).5F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 36.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "kaneki_half_kakuja")),
        			
        			EffectList.Suzuya = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double).5F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 20.0D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "suzuya")),
        			
        			EffectList.Amon = new ModEffects.GhoulEffect(EffectType.HARMFUL, 0).func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", (double)0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL).func_220304_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 0.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 24.0D, AttributeModifier.Operation.ADDITION).func_220304_a(SharedMonsterAttributes.field_111266_c, "91AEAA56-376B-4498-935B-2F7F68070635", 0.6D, AttributeModifier.Operation.ADDITION).setRegistryName(new ResourceLocation(GhoulMod.MOD_ID, "amon"))
        	}) event.getRegistry().register(effect);
        	
        }
        
    }

    /**
     * Static initialisers run in textual order when the class is loaded, which happens when Forge
     * constructs the mod and so before any registry event. Each field calls its factory exactly
     * once, so every handler that reads these fields sees the same EntityType object. These eight
     * are the kagune types, all classified MISC.
     */
    public static final EntityType<KanekiKaguneEntity> KAGUNE_KANEKI_ENTITY_TYPE = createKanekiKaguneEntity();
    public static final EntityType<NishioKaguneEntity> KAGUNE_NISHIO_ENTITY_TYPE = createNishioKaguneEntity();
    public static final EntityType<KirishimaKaguneEntity> KAGUNE_KIRISHIMA_ENTITY_TYPE = createKirishimaKaguneEntity();
    public static final EntityType<TsukiyamaKaguneEntity> KAGUNE_TSUKIYAMA_ENTITY_TYPE = createTsukiyamaKaguneEntity();
    public static final EntityType<FueguchiFatherKaguneEntity> KAGUNE_FUEGUCHI_FATHER_ENTITY_TYPE = createFueguchiFatherKaguneEntity();
    public static final EntityType<FueguchiMotherKaguneEntity> KAGUNE_FUEGUCHI_MOTHER_ENTITY_TYPE = createFueguchiMotherKaguneEntity();
    public static final EntityType<KanekiHalfKakujaKaguneEntity> KAGUNE_KANEKI_HALF_KAKUJA_ENTITY_TYPE = createKanekiHalfKakujaKaguneEntity();
    public static final EntityType<KirishimaKaguneProjectileEntity> KAGUNE_KIRISHIMA_PROJECTILE_ENTITY_TYPE = createKirishimaKaguneProjectileEntity();

    /**
     * The Sasori projectile, the Sasori quinque and the Doujima quinque are MISC types. Like the
     * kagune above, each has a 128 tracking range and a custom client factory.
     */
    public static final EntityType<SasoriQuinqueProjectileEntity> QUINQUE_SASORI_PROJECTILE_ENTITY_TYPE = createSasoriQuinqueProjectileEntity();
    public static final EntityType<SasoriQuinqueEntity> QUINQUE_SASORI_ENTITY_TYPE = createSasoriQuinqueEntity();
    public static final EntityType<DoujimaQuinqueEntity> QUINQUE_DOUJIMA_ENTITY_TYPE = createDoujimaQuinqueEntity();
    
    
    /**
     * The ten named ghoul types are MONSTER-classified. The four Kaneki spawn eggs point at TYPE3,
     * TYPE4, TYPE6 and TYPE8 in that order, so SpawnEggKaneki creates TYPE3 and SpawnEggKaneki4
     * creates TYPE8.
     */
    public static final EntityType<KanekiGhoulEntity3> GHOUL_KANEKI_ENTITY_TYPE3 = createKanekiGhoulEntity3();
    public static final EntityType<KanekiGhoulEntity4> GHOUL_KANEKI_ENTITY_TYPE4 = createKanekiGhoulEntity4();
    public static final EntityType<KanekiGhoulEntity6> GHOUL_KANEKI_ENTITY_TYPE6 = createKanekiGhoulEntity6();
    public static final EntityType<KanekiGhoulEntity8> GHOUL_KANEKI_ENTITY_TYPE8 = createKanekiGhoulEntity8();
    public static final EntityType<KanekiHalfKakujaGhoulEntity> GHOUL_KANEKI_HALF_KAKUJA_ENTITY_TYPE = createKanekiHalfKakujaGhoulEntity();
    public static final EntityType<NishioGhoulEntity> GHOUL_NISHIO_ENTITY_TYPE = createNishioGhoulEntity();
    public static final EntityType<KirishimaGhoulEntity> GHOUL_KIRISHIMA_ENTITY_TYPE = createKirishimaGhoulEntity();
    public static final EntityType<KirishimaGhoulEntity2> GHOUL_KIRISHIMA_ENTITY_TYPE2 = createKirishimaGhoulEntity2();
    public static final EntityType<TsukiyamaGhoulEntity> GHOUL_TSUKIYAMA_ENTITY_TYPE = createTsukiyamaGhoulEntity();
    public static final EntityType<FueguchiGhoulEntity> GHOUL_FUEGUCHI_ENTITY_TYPE = createFueguchiGhoulEntity();
    
    /**
     * N and H variants exist for mob ghouls 1 to 4. The spawn egg for each uses equal base and
     * spot colours, shared by the N and H of the same number: 0xFF0000 for 1, 0x0096FF for 2,
     * 0x1F1FA1 for 3 and 0x6400FF for 4.
     */
    public static final EntityType<MobGhoulEntity1N> GHOUL_MOB_1_N_ENTITY_TYPE = createMobGhoulEntity1N();
    public static final EntityType<MobGhoulEntity1H> GHOUL_MOB_1_H_ENTITY_TYPE = createMobGhoulEntity1H();
    public static final EntityType<MobGhoulEntity2N> GHOUL_MOB_2_N_ENTITY_TYPE = createMobGhoulEntity2N();
    public static final EntityType<MobGhoulEntity2H> GHOUL_MOB_2_H_ENTITY_TYPE = createMobGhoulEntity2H();
    public static final EntityType<MobGhoulEntity3N> GHOUL_MOB_3_N_ENTITY_TYPE = createMobGhoulEntity3N();
    public static final EntityType<MobGhoulEntity3H> GHOUL_MOB_3_H_ENTITY_TYPE = createMobGhoulEntity3H();
    public static final EntityType<MobGhoulEntity4N> GHOUL_MOB_4_N_ENTITY_TYPE = createMobGhoulEntity4N();
    public static final EntityType<MobGhoulEntity4H> GHOUL_MOB_4_H_ENTITY_TYPE = createMobGhoulEntity4H();
    
    /**
     * The starving variants reuse the egg colour of the mob ghouls with the same number, so
     * starving 3 also gets 0x1F1FA1.
     */
    public static final EntityType<StarvingMobGhoulEntity1> GHOUL_MOB_STARVING_1_ENTITY_TYPE = createStarvingMobGhoulEntity1();
    public static final EntityType<StarvingMobGhoulEntity2> GHOUL_MOB_STARVING_2_ENTITY_TYPE = createStarvingMobGhoulEntity2();
    public static final EntityType<StarvingMobGhoulEntity3> GHOUL_MOB_STARVING_3_ENTITY_TYPE = createStarvingMobGhoulEntity3();
    public static final EntityType<StarvingMobGhoulEntity4> GHOUL_MOB_STARVING_4_ENTITY_TYPE = createStarvingMobGhoulEntity4();
   
    /**
     * The two hit-box types are the last fields initialised. Like the kagune types they are MISC
     * with a client factory, and no spawn egg refers to them.
     */
    public static final EntityType<HitBoxEntityQ> HIT_BOX_ENTITY_TYPE_Q = createHitBoxEntityQ();
    public static final EntityType<HitBoxEntityG> HIT_BOX_ENTITY_TYPE_G = createHitBoxEntityG();
    
    //KANEKI_KAGUNE
    private static EntityType<KanekiKaguneEntity> createKanekiKaguneEntity() {
        // func_220322_a takes the constructor reference used to create instances and the
        // EntityClassification. MISC is used for every kagune, quinque and hit-box type in this
        // class. The builder collects its settings and is then turned into an EntityType, so each
        // setting call has to come before func_206830_a to take part in the result.
        EntityType.Builder<KanekiKaguneEntity> builder = EntityType.Builder.func_220322_a(KanekiKaguneEntity::new, EntityClassification.MISC);
        // func_220321_a receives 0.4f, 0.4f for most MISC types here. TsukiyamaKaguneEntity,
        // DoujimaQuinqueEntity and both hit boxes pass 1.0f, 1.0f instead, and every MONSTER type
        // passes 0.8f, 2.0f.
        builder.func_220321_a(0.4f, 0.4f);
        // Sets Forge's tracking range to 128; all thirteen MISC types in this class use the same
        // value.
        builder.setTrackingRange(128);
        // On the client the entity is rebuilt from a spawn message through this factory. The
        // spawnEntity argument is ignored and only the world reaches the one-argument
        // KanekiKaguneEntity constructor, so that constructor has to stay available next to the
        // one referenced in func_220322_a.
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new KanekiKaguneEntity(world);
        });
        // func_206830_a receives the path "kaneki_kagune", and the registry name set on the next
        // line uses the same path under the "ghoul" namespace, giving "ghoul:kaneki_kagune".
        EntityType<KanekiKaguneEntity> entityType = builder.func_206830_a("kaneki_kagune");
        // The registry name has to be set before onEntityRegistry passes this object to
        // registerAll. Setting it here, during class initialisation, ensures that happens first.
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "kaneki_kagune"));
        return entityType;
     }
    //KANEKI_KAGUNE
    
    //NISHIO_KAGUNE
    private static EntityType<NishioKaguneEntity> createNishioKaguneEntity() {
        // Same steps as the Kaneki kagune factory with NishioKaguneEntity swapped in; the
        // resulting id is "ghoul:nishio_kagune".
        EntityType.Builder<NishioKaguneEntity> builder = EntityType.Builder.func_220322_a(NishioKaguneEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        // The lambda has to return a NishioKaguneEntity to match the builder's type parameter,
        // since setCustomClientFactory is typed by that parameter; another class would not compile
        // here.
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new NishioKaguneEntity(world);
        });
        EntityType<NishioKaguneEntity> entityType = builder.func_206830_a("nishio_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "nishio_kagune"));
        return entityType;
     }
    //NISHIO_KAGUNE
    
    //KIRISHIMA_KAGUNE
    private static EntityType<KirishimaKaguneEntity> createKirishimaKaguneEntity() {
        // Kirishima's kagune follows the same MISC pattern and becomes "ghoul:kirishima_kagune".
        // It is separate from the projectile type created a few factories further down.
        EntityType.Builder<KirishimaKaguneEntity> builder = EntityType.Builder.func_220322_a(KirishimaKaguneEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new KirishimaKaguneEntity(world);
        });
        EntityType<KirishimaKaguneEntity> entityType = builder.func_206830_a("kirishima_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "kirishima_kagune"));
        return entityType;
     }
    //KIRISHIMA_KAGUNE
    
    //TSUKIYAMA_KAGUNE
    private static EntityType<TsukiyamaKaguneEntity> createTsukiyamaKaguneEntity() {
        EntityType.Builder<TsukiyamaKaguneEntity> builder = EntityType.Builder.func_220322_a(TsukiyamaKaguneEntity::new, EntityClassification.MISC);
        // TsukiyamaKaguneEntity passes 1.0f, 1.0f here, unlike the 0.4f pairs of the other kagune
        // factories.
        builder.func_220321_a(1.0f, 1.0f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new TsukiyamaKaguneEntity(world);
        });
        EntityType<TsukiyamaKaguneEntity> entityType = builder.func_206830_a("tsukiyama_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "tsukiyama_kagune"));
        return entityType;
     }
    //TSUKIYAMA_KAGUNE
    
    //FUEGUCHI_FATHER_KAGUNE
    private static EntityType<FueguchiFatherKaguneEntity> createFueguchiFatherKaguneEntity() {
        // The father and mother Fueguchi kagune are separate types with ids
        // "ghoul:fueguchi_father_kagune" and "ghoul:fueguchi_mother_kagune". In onItemsRegistry,
        // FueguchiKaguneItem is the only item with Fueguchi in its name.
        EntityType.Builder<FueguchiFatherKaguneEntity> builder = EntityType.Builder.func_220322_a(FueguchiFatherKaguneEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new FueguchiFatherKaguneEntity(world);
        });
        EntityType<FueguchiFatherKaguneEntity> entityType = builder.func_206830_a("fueguchi_father_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "fueguchi_father_kagune"));
        return entityType;
     }
    //FUEGUCHI_FATHER_KAGUNE
    
    //FUEGUCHI_MOTHER_KAGUNE
    private static EntityType<FueguchiMotherKaguneEntity> createFueguchiMotherKaguneEntity() {
        // Mirrors the father factory with FueguchiMotherKaguneEntity in every position. A change
        // to the shared settings would need to be made in both.
        EntityType.Builder<FueguchiMotherKaguneEntity> builder = EntityType.Builder.func_220322_a(FueguchiMotherKaguneEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new FueguchiMotherKaguneEntity(world);
        });
        EntityType<FueguchiMotherKaguneEntity> entityType = builder.func_206830_a("fueguchi_mother_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "fueguchi_mother_kagune"));
        return entityType;
     }
    //FUEGUCHI_MOTHER_KAGUNE
    
    //KANEKI_HALF_KAKUJA_KAGUNE
    private static EntityType<KanekiHalfKakujaKaguneEntity> createKanekiHalfKakujaKaguneEntity() {
        // KanekiHalfKakujaKaguneEntity follows the same MISC pattern; its id is
        // "ghoul:kaneki_half_kakuja_kagune", matching the path used for its item.
        EntityType.Builder<KanekiHalfKakujaKaguneEntity> builder = EntityType.Builder.func_220322_a(KanekiHalfKakujaKaguneEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new KanekiHalfKakujaKaguneEntity(world);
        });
        EntityType<KanekiHalfKakujaKaguneEntity> entityType = builder.func_206830_a("kaneki_half_kakuja_kagune");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "kaneki_half_kakuja_kagune"));
        return entityType;
     }
    //KANEKI_HALF_KAKUJA_KAGUNE
    
    //KIRISHIMA_KAGUNE_PROJECTILE
    private static EntityType<KirishimaKaguneProjectileEntity> createKirishimaKaguneProjectileEntity() {
        // The explicit type witness <KirishimaKaguneProjectileEntity> fixes the builder's type
        // parameter directly. The other factories rely on inference from the assignment target,
        // and both forms give the same builder type.
        EntityType.Builder<KirishimaKaguneProjectileEntity> builder = EntityType.Builder.<KirishimaKaguneProjectileEntity>func_220322_a(KirishimaKaguneProjectileEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new KirishimaKaguneProjectileEntity(world);
        });
        EntityType<KirishimaKaguneProjectileEntity> entityType = builder.func_206830_a("kirishima_kagune_projectile");
        // The id becomes "ghoul:kirishima_kagune_projectile"; the path has to stay distinct from
        // "kirishima_kagune" because both are entries in the entity-type registry.
        entityType.setRegistryName(new ResourceLocation(MOD_ID,"kirishima_kagune_projectile"));
        return entityType;
     }
    //KIRISHIMA_KAGUNE_PROJECTILE
    
    //SASORI_QUINQUE_PROJECTILE
    private static EntityType<SasoriQuinqueProjectileEntity> createSasoriQuinqueProjectileEntity() {
        // Uses the same explicit witness as the Kirishima projectile. Its id,
        // "ghoul:sasori_quinque_projectile", is distinct from "ghoul:sasori_quinque" built in the
        // next factory.
        EntityType.Builder<SasoriQuinqueProjectileEntity> builder = EntityType.Builder.<SasoriQuinqueProjectileEntity>func_220322_a(SasoriQuinqueProjectileEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new SasoriQuinqueProjectileEntity(world);
        });
        EntityType<SasoriQuinqueProjectileEntity> entityType = builder.func_206830_a("sasori_quinque_projectile");
        entityType.setRegistryName(new ResourceLocation(MOD_ID,"sasori_quinque_projectile"));
        return entityType;
     }
    //SASORI_QUINQUE_PROJECTILE
    
    //SASORI_QUINQUE
    private static EntityType<SasoriQuinqueEntity> createSasoriQuinqueEntity() {
        // SasoriQuinqueEntity is a separate type from its projectile, with its own factory, field,
        // renderer and id.
        EntityType.Builder<SasoriQuinqueEntity> builder = EntityType.Builder.func_220322_a(SasoriQuinqueEntity::new, EntityClassification.MISC);
        builder.func_220321_a(0.4f, 0.4f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new SasoriQuinqueEntity(world);
        });
        EntityType<SasoriQuinqueEntity> entityType = builder.func_206830_a("sasori_quinque");
        entityType.setRegistryName(new ResourceLocation(MOD_ID,"sasori_quinque"));
        return entityType;
     }
    //SASORI_QUINQUE
    
    //DOUJIMA_QUINQUE
    private static EntityType<DoujimaQuinqueEntity> createDoujimaQuinqueEntity() {
        EntityType.Builder<DoujimaQuinqueEntity> builder = EntityType.Builder.func_220322_a(DoujimaQuinqueEntity::new, EntityClassification.MISC);
        // DoujimaQuinqueEntity passes 1.0f, 1.0f here, a value shared with the Tsukiyama kagune
        // and the two hit boxes.
        builder.func_220321_a(1.0f, 1.0f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new DoujimaQuinqueEntity(world);
        });
        EntityType<DoujimaQuinqueEntity> entityType = builder.func_206830_a("doujima_quinque");
        entityType.setRegistryName(new ResourceLocation(MOD_ID,"doujima_quinque"));
        return entityType;
     }
    //DOUJIMA_QUINQUE
    
    //KANEKI_GHOUL_4
    private static EntityType<KanekiGhoulEntity4> createKanekiGhoulEntity4() {
        // MONSTER factories set only the classification, the func_220321_a floats and the registry
        // name. No tracking range or custom client factory is configured, so the builder's own
        // defaults apply to these types.
        EntityType.Builder<KanekiGhoulEntity4> builder = EntityType.Builder.func_220322_a(KanekiGhoulEntity4::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kaneki_ghoul_4");
        EntityType<KanekiGhoulEntity4> entityType = builder.func_206830_a("kaneki_ghoul_4");
        // The two-string setRegistryName overload combines namespace and path into
        // "ghoul:kaneki_ghoul_4", the same id a ResourceLocation argument would give.
        entityType.setRegistryName(MOD_ID, "kaneki_ghoul_4");
        return entityType;
     }
    //KANEKI_GHOUL_4
    
    //KANEKI_GHOUL_3
    private static EntityType<KanekiGhoulEntity3> createKanekiGhoulEntity3() {
        // KanekiGhoulEntity3 is the type SpawnEggKaneki ("ghoul:spawn_egg_ghoul_kaneki") creates;
        // it follows the MONSTER pattern above with the path "kaneki_ghoul_3".
        EntityType.Builder<KanekiGhoulEntity3> builder = EntityType.Builder.func_220322_a(KanekiGhoulEntity3::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kaneki_ghoul_3");
        EntityType<KanekiGhoulEntity3> entityType = builder.func_206830_a("kaneki_ghoul_3");
        entityType.setRegistryName(MOD_ID, "kaneki_ghoul_3");
        return entityType;
     }
    //KANEKI_GHOUL_3
    
    //KANEKI_GHOUL_8
    private static EntityType<KanekiGhoulEntity8> createKanekiGhoulEntity8() {
        // KanekiGhoulEntity8 backs SpawnEggKaneki4, the last of the four Kaneki eggs; its id is
        // "ghoul:kaneki_ghoul_8".
        EntityType.Builder<KanekiGhoulEntity8> builder = EntityType.Builder.func_220322_a(KanekiGhoulEntity8::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kaneki_ghoul_8");
        EntityType<KanekiGhoulEntity8> entityType = builder.func_206830_a("kaneki_ghoul_8");
        entityType.setRegistryName(MOD_ID, "kaneki_ghoul_8");
        return entityType;
     }
    //KANEKI_GHOUL_8
    
    //KANEKI_GHOUL_6
    private static EntityType<KanekiGhoulEntity6> createKanekiGhoulEntity6() {
        // KanekiGhoulEntity6 backs SpawnEggKaneki3, so the egg numbers and entity numbers of the
        // Kaneki types do not line up one to one.
        EntityType.Builder<KanekiGhoulEntity6> builder = EntityType.Builder.func_220322_a(KanekiGhoulEntity6::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kaneki_ghoul_6");
        EntityType<KanekiGhoulEntity6> entityType = builder.func_206830_a("kaneki_ghoul_6");
        entityType.setRegistryName(MOD_ID, "kaneki_ghoul_6");
        return entityType;
     }
    //KANEKI_GHOUL_6
    
    //KANEKI_HALF_KAKUJA_GHOUL
    private static EntityType<KanekiHalfKakujaGhoulEntity> createKanekiHalfKakujaGhoulEntity() {
        // Backs SpawnEggKanekiHalfKakuja; the id "ghoul:kaneki_half_kakuja_ghoul" differs from the
        // kagune entity's "ghoul:kaneki_half_kakuja_kagune" only in its last word.
        EntityType.Builder<KanekiHalfKakujaGhoulEntity> builder = EntityType.Builder.func_220322_a(KanekiHalfKakujaGhoulEntity::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kaneki_half_kakuja_ghoul");
        EntityType<KanekiHalfKakujaGhoulEntity> entityType = builder.func_206830_a("kaneki_half_kakuja_ghoul");
        entityType.setRegistryName(MOD_ID, "kaneki_half_kakuja_ghoul");
        return entityType;
     }
    //KANEKI_HALF_KAKUJA_GHOUL
    
    //FUEGUCHI_GHOUL
    private static EntityType<FueguchiGhoulEntity> createFueguchiGhoulEntity() {
        // FueguchiGhoulEntity becomes "ghoul:fueguchi_ghoul" and is the type SpawnEggFueguchi
        // creates.
        EntityType.Builder<FueguchiGhoulEntity> builder = EntityType.Builder.func_220322_a(FueguchiGhoulEntity::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("fueguchi_ghoul");
        EntityType<FueguchiGhoulEntity> entityType = builder.func_206830_a("fueguchi_ghoul");
        entityType.setRegistryName(MOD_ID, "fueguchi_ghoul");
        return entityType;
     }
    //FUEGUCHI_GHOUL
    
    //NISHIO_GHOUL
    private static EntityType<NishioGhoulEntity> createNishioGhoulEntity() {
        // NishioGhoulEntity becomes "ghoul:nishio_ghoul", created by SpawnEggNishio.
        EntityType.Builder<NishioGhoulEntity> builder = EntityType.Builder.func_220322_a(NishioGhoulEntity::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("nishio_ghoul");
        EntityType<NishioGhoulEntity> entityType = builder.func_206830_a("nishio_ghoul");
        entityType.setRegistryName(MOD_ID, "nishio_ghoul");
        return entityType;
     }
    //NISHIO_GHOUL
    
    //KIRISHIMA_GHOUL
    private static EntityType<KirishimaGhoulEntity> createKirishimaGhoulEntity() {
        // KirishimaGhoulEntity and KirishimaGhoulEntity2 are separate types, each with its own
        // egg, field and renderer; this one becomes "ghoul:kirishima_ghoul".
        EntityType.Builder<KirishimaGhoulEntity> builder = EntityType.Builder.func_220322_a(KirishimaGhoulEntity::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kirishima_ghoul");
        EntityType<KirishimaGhoulEntity> entityType = builder.func_206830_a("kirishima_ghoul");
        entityType.setRegistryName(MOD_ID, "kirishima_ghoul");
        return entityType;
     }
    //KIRISHIMA_GHOUL
    
    //KIRISHIMA_GHOUL_2
    private static EntityType<KirishimaGhoulEntity2> createKirishimaGhoulEntity2() {
        // The second Kirishima ghoul becomes "ghoul:kirishima_ghoul_2"; its egg uses the same two
        // colours as the first one's.
        EntityType.Builder<KirishimaGhoulEntity2> builder = EntityType.Builder.func_220322_a(KirishimaGhoulEntity2::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("kirishima_ghoul_2");
        EntityType<KirishimaGhoulEntity2> entityType = builder.func_206830_a("kirishima_ghoul_2");
        entityType.setRegistryName(MOD_ID, "kirishima_ghoul_2");
        return entityType;
     }
    //KIRISHIMA_GHOUL_2
    
    //TSUKIYAMA_GHOUL
    private static EntityType<TsukiyamaGhoulEntity> createTsukiyamaGhoulEntity() {
        // TsukiyamaGhoulEntity becomes "ghoul:tsukiyama_ghoul", created by SpawnEggTsukiyama.
        EntityType.Builder<TsukiyamaGhoulEntity> builder = EntityType.Builder.func_220322_a(TsukiyamaGhoulEntity::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("tsukiyama_ghoul");
        EntityType<TsukiyamaGhoulEntity> entityType = builder.func_206830_a("tsukiyama_ghoul");
        entityType.setRegistryName(MOD_ID, "tsukiyama_ghoul");
        return entityType;
     }
    //TSUKIYAMA_GHOUL
     
    //MOB_GHOUL_1H
    private static EntityType<MobGhoulEntity1H> createMobGhoulEntity1H() {
        // Mob ghoul factories differ only in class and path, and the path follows mob_ghoul_, then
        // the number, then h or n, giving "ghoul:mob_ghoul_1_h" here.
        EntityType.Builder<MobGhoulEntity1H> builder = EntityType.Builder.func_220322_a(MobGhoulEntity1H::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_1_h");
        EntityType<MobGhoulEntity1H> entityType = builder.func_206830_a("mob_ghoul_1_h");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_1_h");
        return entityType;
     }
    //MOB_GHOUL_1H
     
    //MOB_GHOUL_2H
    private static EntityType<MobGhoulEntity2H> createMobGhoulEntity2H() {
        // Same pattern for MobGhoulEntity2H with the path "mob_ghoul_2_h".
        EntityType.Builder<MobGhoulEntity2H> builder = EntityType.Builder.func_220322_a(MobGhoulEntity2H::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_2_h");
        EntityType<MobGhoulEntity2H> entityType = builder.func_206830_a("mob_ghoul_2_h");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_2_h");
        return entityType;
     }
    //MOB_GHOUL_2H
     
    //MOB_GHOUL_3H
    private static EntityType<MobGhoulEntity3H> createMobGhoulEntity3H() {
        // Same pattern for MobGhoulEntity3H with the path "mob_ghoul_3_h".
        EntityType.Builder<MobGhoulEntity3H> builder = EntityType.Builder.func_220322_a(MobGhoulEntity3H::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_3_h");
        EntityType<MobGhoulEntity3H> entityType = builder.func_206830_a("mob_ghoul_3_h");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_3_h");
        return entityType;
     }
    //MOB_GHOUL_3H
     
    //MOB_GHOUL_4H
    private static EntityType<MobGhoulEntity4H> createMobGhoulEntity4H() {
        // Same pattern for MobGhoulEntity4H with the path "mob_ghoul_4_h".
        EntityType.Builder<MobGhoulEntity4H> builder = EntityType.Builder.func_220322_a(MobGhoulEntity4H::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_4_h");
        EntityType<MobGhoulEntity4H> entityType = builder.func_206830_a("mob_ghoul_4_h");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_4_h");
        return entityType;
     }
    //MOB_GHOUL_4H
     
    //MOB_GHOUL_1N
    private static EntityType<MobGhoulEntity1N> createMobGhoulEntity1N() {
        // The N variants are declared after the H variants. Method order does not matter because
        // each static field calls its factory by name.
        EntityType.Builder<MobGhoulEntity1N> builder = EntityType.Builder.func_220322_a(MobGhoulEntity1N::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_1_n");
        EntityType<MobGhoulEntity1N> entityType = builder.func_206830_a("mob_ghoul_1_n");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_1_n");
        return entityType;
     }
    //MOB_GHOUL_1N
     
    //MOB_GHOUL_2N
    private static EntityType<MobGhoulEntity2N> createMobGhoulEntity2N() {
        // MobGhoulEntity2N becomes "ghoul:mob_ghoul_2_n", paired with MobGhoulRenderer2N in client
        // setup.
        EntityType.Builder<MobGhoulEntity2N> builder = EntityType.Builder.func_220322_a(MobGhoulEntity2N::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_2_n");
        EntityType<MobGhoulEntity2N> entityType = builder.func_206830_a("mob_ghoul_2_n");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_2_n");
        return entityType;
     }
    //MOB_GHOUL_2N
     
    //MOB_GHOUL_3N
    private static EntityType<MobGhoulEntity3N> createMobGhoulEntity3N() {
        // MobGhoulEntity3N becomes "ghoul:mob_ghoul_3_n"; its spawn egg shares 0x1F1FA1 with the
        // 3H variant.
        EntityType.Builder<MobGhoulEntity3N> builder = EntityType.Builder.func_220322_a(MobGhoulEntity3N::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_3_n");
        EntityType<MobGhoulEntity3N> entityType = builder.func_206830_a("mob_ghoul_3_n");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_3_n");
        return entityType;
     }
    //MOB_GHOUL_3N
     
    //MOB_GHOUL_4N
    private static EntityType<MobGhoulEntity4N> createMobGhoulEntity4N() {
        // MobGhoulEntity4N becomes "ghoul:mob_ghoul_4_n", the last of the eight mob ghoul types.
        EntityType.Builder<MobGhoulEntity4N> builder = EntityType.Builder.func_220322_a(MobGhoulEntity4N::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("mob_ghoul_4_n");
        EntityType<MobGhoulEntity4N> entityType = builder.func_206830_a("mob_ghoul_4_n");
        entityType.setRegistryName(MOD_ID, "mob_ghoul_4_n");
        return entityType;
     }
    //MOB_GHOUL_4N
     
    //STARVING_MOB_GHOUL_1
    private static EntityType<StarvingMobGhoulEntity1> createStarvingMobGhoulEntity1() {
        // Starving factories use the path starving_mob_ghoul_ plus the number, so this one becomes
        // "ghoul:starving_mob_ghoul_1".
        EntityType.Builder<StarvingMobGhoulEntity1> builder = EntityType.Builder.func_220322_a(StarvingMobGhoulEntity1::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("starving_mob_ghoul_1");
        EntityType<StarvingMobGhoulEntity1> entityType = builder.func_206830_a("starving_mob_ghoul_1");
        entityType.setRegistryName(MOD_ID, "starving_mob_ghoul_1");
        return entityType;
     }
    //STARVING_MOB_GHOUL_1
     
    //STARVING_MOB_GHOUL_2
    private static EntityType<StarvingMobGhoulEntity2> createStarvingMobGhoulEntity2() {
        // StarvingMobGhoulEntity2 becomes "ghoul:starving_mob_ghoul_2".
        EntityType.Builder<StarvingMobGhoulEntity2> builder = EntityType.Builder.func_220322_a(StarvingMobGhoulEntity2::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("starving_mob_ghoul_2");
        EntityType<StarvingMobGhoulEntity2> entityType = builder.func_206830_a("starving_mob_ghoul_2");
        entityType.setRegistryName(MOD_ID, "starving_mob_ghoul_2");
        return entityType;
     }
    //STARVING_MOB_GHOUL_2
     
    //STARVING_MOB_GHOUL_3
    private static EntityType<StarvingMobGhoulEntity3> createStarvingMobGhoulEntity3() {
        // StarvingMobGhoulEntity3 becomes "ghoul:starving_mob_ghoul_3".
        EntityType.Builder<StarvingMobGhoulEntity3> builder = EntityType.Builder.func_220322_a(StarvingMobGhoulEntity3::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("starving_mob_ghoul_3");
        EntityType<StarvingMobGhoulEntity3> entityType = builder.func_206830_a("starving_mob_ghoul_3");
        entityType.setRegistryName(MOD_ID, "starving_mob_ghoul_3");
        return entityType;
     }
    //STARVING_MOB_GHOUL_3
     
    //STARVING_MOB_GHOUL_4
    private static EntityType<StarvingMobGhoulEntity4> createStarvingMobGhoulEntity4() {
        // StarvingMobGhoulEntity4 becomes "ghoul:starving_mob_ghoul_4", the last MONSTER type
        // built in this class.
        EntityType.Builder<StarvingMobGhoulEntity4> builder = EntityType.Builder.func_220322_a(StarvingMobGhoulEntity4::new, EntityClassification.MONSTER);
        builder.func_220321_a(0.8f, 2.0f);
        builder.func_206830_a("starving_mob_ghoul_4");
        EntityType<StarvingMobGhoulEntity4> entityType = builder.func_206830_a("starving_mob_ghoul_4");
        entityType.setRegistryName(MOD_ID, "starving_mob_ghoul_4");
        return entityType;
     }
    //STARVING_MOB_GHOUL_4
     
    //HIT_BOX_ENTITY_Q
    private static EntityType<HitBoxEntityQ> createHitBoxEntityQ() {
        // The hit boxes return to the MISC pattern, with 1f, 1f for func_220321_a, a 128 tracking
        // range and a client factory.
        EntityType.Builder<HitBoxEntityQ> builder = EntityType.Builder.func_220322_a(HitBoxEntityQ::new, EntityClassification.MISC);
        builder.func_220321_a(1f, 1f);
        builder.setTrackingRange(128);
        // As with the kagune, the client rebuilds the entity from only the world, so HitBoxEntityQ
        // needs a one-argument world constructor in addition to the one referenced in
        // func_220322_a.
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new HitBoxEntityQ(world);
        });
        EntityType<HitBoxEntityQ> entityType = builder.func_206830_a("hit_box_q");
        // The id becomes "ghoul:hit_box_q".
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "hit_box_q"));
        return entityType;
     }
    //HIT_BOX_ENTITY_Q
    
    //HIT_BOX_ENTITY_G
    private static EntityType<HitBoxEntityG> createHitBoxEntityG() {
        // Mirrors the Q factory with HitBoxEntityG; the settings are identical, so a change to one
        // usually belongs in both.
        EntityType.Builder<HitBoxEntityG> builder = EntityType.Builder.func_220322_a(HitBoxEntityG::new, EntityClassification.MISC);
        builder.func_220321_a(1f, 1f);
        builder.setTrackingRange(128);
        builder.setCustomClientFactory( (spawnEntity, world) -> {
           return new HitBoxEntityG(world);
        });
        // The path "hit_box_g" is passed to func_206830_a and reused on the next line, giving the
        // id "ghoul:hit_box_g".
        EntityType<HitBoxEntityG> entityType = builder.func_206830_a("hit_box_g");
        entityType.setRegistryName(new ResourceLocation(MOD_ID, "hit_box_g"));
        return entityType;
     }
    //HIT_BOX_ENTITY_G
    
}
