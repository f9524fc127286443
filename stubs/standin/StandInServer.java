// The start: stands in for the Forge server that loads this mod. It builds the mod and posts the
// lifecycle events as Forge does, then reads the host's lines (README) from standard input.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.battles.BattleStartedEvent;
import com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.TrainerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.spawning.PixelmonSpawning;

import io.github.calnovia.Pixelities.Pixelities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

public class StandInServer
{
    private static final String USAGE = "lines: join NAME | NAME /COMMAND ARGS | /COMMAND ARGS | NAME tab /COMMAND WORDS | NAME perm NODE"
            + " | NAME party SLOT SPECIES [KEY=N ...] | NAME pickup [N] | NAME battle wild SPECIES | NAME battle trainer SPECIES..."
            + " | NAME battle OTHER | NAME turn [SLOT] | legend SECONDS | stop";

    private final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final Map<String, BattleController> battles = new HashMap<>();

    public StandInServer()
    {
        new Pixelities();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        ServerLifecycleHooks.setCurrentServer(server);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent());
    }

    public static void main(String[] args) throws IOException
    {
        StandInServer host = new StandInServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
        {
            host.handle(line.trim());
        }
    }

    public void handle(String line)
    {
        if (line.isEmpty() || line.startsWith("#"))
        {
            return;
        }
        try
        {
            String[] words = line.split(" +");
            ServerPlayerEntity player = server.func_184103_al().func_152612_a(words[0]);
            if (line.startsWith("/"))
            {
                command(new CommandSource(null), line.substring(1));
            }
            else if (words[0].equals("join") && words.length == 2)
            {
                // A repeated name adds a second player that name lookups never return, since the
                // first match wins; Minecraft keeps one online player per name.
                server.func_184103_al().func_181057_v().add(new ServerPlayerEntity(words[1]));
            }
            else if (words[0].equals("legend") && words.length == 2)
            {
                PixelmonSpawning.legendarySpawner.nextSpawnTime = System.currentTimeMillis() + Long.parseLong(words[1]) * 1000;
            }
            else if (player == null || words.length < 2 || !playerLine(player, words, line.substring(words[0].length()).trim()))
            {
                System.out.println(USAGE);
            }
        }
        catch (RuntimeException e)
        {
            System.out.println(e + "; " + USAGE);
        }
    }

    private boolean playerLine(ServerPlayerEntity player, String[] words, String rest)
    {
        String name = player.func_200200_C_().getString();
        if (rest.startsWith("/"))
        {
            command(new CommandSource(player), rest.substring(1));
        }
        else if (words[1].equals("tab") && words.length > 2 && words[2].startsWith("/"))
        {
            ParseResults<CommandSource> parse = dispatcher.parse(rest.substring(4).trim().substring(1) + " ", new CommandSource(player));
            System.out.println("[tab] " + String.join(", ", dispatcher.getCompletionSuggestions(parse)));
        }
        else if (words[1].equals("perm") && words.length == 3)
        {
            PermissionAPI.grant(player, words[2]);
        }
        else if (words[1].equals("party") && words.length >= 4)
        {
            Pokemon pokemon = pokemon(words[3]);
            for (int i = 4; i < words.length; i++)
            {
                String[] counter = words[i].split("=");
                pokemon.counters.put(counter[0], Short.parseShort(counter[1]));
            }
            StorageProxy.getParty(player).set(Integer.parseInt(words[2]) - 1, pokemon);
        }
        else if (words[1].equals("pickup") && words.length <= 3)
        {
            for (int i = 0; i < (words.length == 3 ? Integer.parseInt(words[2]) : 1); i++)
            {
                int slot = player.field_71071_by.func_70447_i();
                // Each pickup fills the first empty slot and a full inventory takes nothing;
                // Minecraft would also stack onto slots holding the same item.
                if (slot >= 0)
                {
                    player.field_71071_by.mainInventory[slot] = true;
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player));
                }
            }
        }
        else if (words[1].equals("battle") && words.length >= 3)
        {
            BattleParticipant foe;
            ServerPlayerEntity other = server.func_184103_al().func_152612_a(words[2]);
            if (words[2].equals("wild") && words.length == 4)
            {
                foe = new WildPixelmonParticipant(new PixelmonEntity(pokemon(words[3])));
            }
            else if (words[2].equals("trainer") && words.length > 3)
            {
                Pokemon[] party = new Pokemon[words.length - 3];
                for (int i = 0; i < party.length; i++)
                {
                    party[i] = pokemon(words[i + 3]);
                }
                foe = new TrainerParticipant(new PartyStorage(party));
            }
            else if (other != null && words.length == 3)
            {
                foe = new PlayerParticipant(other);
            }
            else
            {
                return false;
            }
            BattleController battle = new BattleController(new PlayerParticipant(player), foe);
            battles.put(name, battle);
            if (foe instanceof PlayerParticipant)
            {
                battles.put(other.func_200200_C_().getString(), battle);
            }
            Pixelmon.EVENT_BUS.post(new BattleStartedEvent.Pre(battle));
        }
        else if (words[1].equals("turn") && words.length <= 3 && battles.get(name) != null)
        {
            BattleController battle = battles.get(name);
            for (BattleParticipant participant : battle.participants)
            {
                if (words.length == 3 && participant.getEntity() != player)
                {
                    participant.active = Integer.parseInt(words[2]) - 1;
                }
            }
            Pixelmon.EVENT_BUS.post(new TurnEndEvent(battle));
        }
        else
        {
            return false;
        }
        return true;
    }

    private static Pokemon pokemon(String species)
    {
        return new Pokemon(PixelmonSpecies.valueOf(species.toUpperCase(Locale.ROOT)).getValueUnsafe());
    }

    private void command(CommandSource source, String line)
    {
        try
        {
            ParseResults<CommandSource> parse = dispatcher.parse(line, source);
            if (!MinecraftForge.EVENT_BUS.post(new CommandEvent(parse)))
            {
                dispatcher.execute(parse);
            }
        }
        catch (RuntimeException e)
        {
            // Failures reach the sender as plain text, whereas Minecraft shows command errors in
            // red.
            source.func_197030_a(new StringTextComponent("error: " + e.getMessage()), false);
        }
    }
}
