/*
 * Serves as the mod's entry point. Forge builds it once, and the constructor stores the instance
 * and hooks it to both event buses. Common setup then loads the configuration and registers the
 * two listeners, command registration builds every command against the dispatcher, and a log line
 * marks server start.
 */
package io.github.calnovia.Pixelities;

import com.pixelmonmod.pixelmon.Pixelmon;

import io.github.calnovia.Pixelities.Commands.Base;
import io.github.calnovia.Pixelities.Commands.CheckExtra;
import io.github.calnovia.Pixelities.Commands.CoinFlip;
import io.github.calnovia.Pixelities.Commands.LegendTime;
import io.github.calnovia.Pixelities.Commands.PixelCosmetics;
import io.github.calnovia.Pixelities.Commands.PixelRoll;
import io.github.calnovia.Pixelities.Commands.PixelTime;
import io.github.calnovia.Pixelities.Commands.PixelToggle;
import io.github.calnovia.Pixelities.Commands.Reload;
import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Listeners.BattleDex;
import io.github.calnovia.Pixelities.Listeners.FullInventory;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge finds this class by the mod id in the annotation.
 */
@Mod(Pixelities.MODID)
public class Pixelities
{
    /**
     * Set in the constructor; it stays null until Forge builds the mod.
     */
    public static Pixelities INSTANCE;
    public static final String MODID = "pixelities";
    public static final String MODNAME = "Pixelities";
    /**
     * Shown to players by the /pixelities banner.
     */
    public static final String MODVERSION = "2.0.1";
    public static Logger LOG = LogManager.getLogger(MODNAME);

    public Pixelities()
    {
        INSTANCE = this;
        // Registering the instance on the Forge bus picks up the non-static @SubscribeEvent
        // methods below, namely command registration and server start.
        MinecraftForge.EVENT_BUS.register(this);
        // Common setup fires on the mod bus, so it is added there as a method reference instead of
        // being found through the Forge bus registration above.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(Pixelities::onCommonSetup);
    }

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event)
    {
        // The configuration is loaded before anything else in setup; commands later read
        // Main.INSTANCE fields when they run.
        Main.load();
        // BattleDex listens on Pixelmon's own bus, while FullInventory goes on Forge's bus.
        Pixelmon.EVENT_BUS.register(new BattleDex());
        MinecraftForge.EVENT_BUS.register(new FullInventory());
        LOG.info("Pixelities is now loading configurations and starting events registration");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event)
    {
        // Each command is handed the dispatcher in its constructor, and the instances are not kept
        // here. Every firing of this event builds fresh instances, so the in-memory cooldown maps
        // of CoinFlip and PixelRoll start empty again.
        new Base(event.getDispatcher());
        new Reload(event.getDispatcher());
        new CoinFlip(event.getDispatcher());
        new PixelRoll(event.getDispatcher());
        new PixelTime(event.getDispatcher());
        new CheckExtra(event.getDispatcher());
        new LegendTime(event.getDispatcher());
        new PixelToggle(event.getDispatcher());
        new PixelCosmetics(event.getDispatcher());
        LOG.info("Pixelities is now starting commands registration");
    }

    @SubscribeEvent
    public void onServerStarted(FMLServerStartedEvent event)
    {
        LOG.info("Pixelities is now online");
    }
}
