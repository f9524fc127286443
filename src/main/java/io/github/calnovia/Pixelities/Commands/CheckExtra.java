/*
 * Lets a player look up what remains on a party Pokémon's stored counter: ruby productions left
 * for the three lake guardians, clones left for Mew, or iron nuggets still needed for Meltan.
 * execute checks its arguments in a fixed order, and each failure sends one red message and
 * returns. It then fetches the party slot and checks that the species matches the chosen kind.
 * Finally it serializes the Pokémon to NBT and subtracts the stored counter from a fixed cap.
 */
package io.github.calnovia.Pixelities.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.command.PixelCommand;

import io.github.calnovia.Pixelities.Utilities.Texts;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CheckExtra extends PixelCommand
{
    public CheckExtra(CommandDispatcher<CommandSource> dispatcher)
    {
        super(dispatcher);
    }

    @Override
    public String getName()
    {
        return "checkextra";
    }

    @Override
    public String getUsage(CommandSource sender)
    {
        return Texts.color("&c/checkextra <mew/meltan/guardians> <slot>");
    }

    @Override
    public List<String> getTabCompletions(MinecraftServer server, CommandSource sender, String[] args, BlockPos pos)
    {
        List<String> possibleArgs = new ArrayList<>();

        // Only the first argument gets suggestions; the slot number is never completed.
        if (args.length == 1)
        {
            possibleArgs.add("mew");
            possibleArgs.add("meltan");
            possibleArgs.add("guardians");
        }

        return possibleArgs;
    }

    @Override
    public void execute(CommandSource sender, String[] args)
    {
        // Party lookup needs a player, so the console and other non-player sources are turned away
        // here.
        if (!(sender.func_197022_f() instanceof ServerPlayerEntity))
        {
            Utilities.sendMessage(sender, "Only a player may execute this command.");
            return;
        }

        ServerPlayerEntity player = (ServerPlayerEntity)sender.func_197022_f();

        if (args.length == 0)
        {
            Utilities.sendMessage(player, "&cEnter guardians, mew, or meltan.");
            return;
        }

        String input = args[0];
        // The match ignores case, so "MEW" or "Guardians" pass, and the same case-insensitive
        // tests pick the branch further down.
        if (!(input.equalsIgnoreCase("guardians") || input.equalsIgnoreCase("mew") || input.equalsIgnoreCase("meltan")))
        {
            Utilities.sendMessage(player, "&cEnter guardians, mew, or meltan.");
            return;
        }

        if (args.length == 1)
        {
            Utilities.sendMessage(player, "&cEnter the pokemon slot.");
            return;
        }

        if (!(Utilities.isValidInteger(args[1])))
        {
            Utilities.sendMessage(player, "&cEnter integer only.");
            return;
        }

        // Players type slots 1-6, and the code converts them to the party's 0-based index. For
        // example "3" becomes 2, while "0" (giving -1) and "7" (giving 6) fail the range check
        // below.
        int slot = Integer.parseInt(args[1]) - 1;
        if (!(slot >= 0 && slot <= 5))
        {
            Utilities.sendMessage(player, "&cEnter 1-6 only.");
            return;
        }

        // An empty party slot comes back as null, which is caught next.
        Pokemon pokemon = StorageProxy.getParty(player).get(slot);
        if (pokemon == null)
        {
            Utilities.sendMessage(player, "&cThe slot that you entered is empty.");
            return;
        }

        if (input.equalsIgnoreCase("guardians"))
        {
            // Species are compared by reference against the registry values, so a guardian must be
            // exactly Azelf, Uxie or Mesprit.
            if (!(pokemon.getSpecies() == PixelmonSpecies.AZELF.getValueUnsafe() || pokemon.getSpecies() == PixelmonSpecies.UXIE.getValueUnsafe() || pokemon.getSpecies() == PixelmonSpecies.MESPRIT.getValueUnsafe()))
            {
                Utilities.sendMessage(player, "&cThe slot that you entered is not for uxie, azelf or mesprit.");
                return;
            }

            // A fresh compound is filled by writeToNBT, so the counter is read back from the
            // Pokémon's saved form rather than from a getter.
            CompoundNBT nbt = new CompoundNBT();
            pokemon.writeToNBT(nbt);

            // The cap is 3, so with NumEnchanted at 1 the message reports 3 - 1 = 2 remaining.
            int remaining = 3 - nbt.func_74765_d("NumEnchanted");
            Utilities.sendMessage(player, "&a" + pokemon.getLocalizedName() + " can produce a special ruby " + remaining + " more time(s).");
        }
        else if (input.equalsIgnoreCase("mew"))
        {
            if (pokemon.getSpecies() != PixelmonSpecies.MEW.getValueUnsafe())
            {
                Utilities.sendMessage(player, "&cThe slot that you entered is not for mew.");
                return;
            }

            CompoundNBT nbt = new CompoundNBT();
            pokemon.writeToNBT(nbt);

            // Mew uses the same cap of 3 against NumCloned: with 2 recorded clones it reports 1.
            int remaining = 3 - nbt.func_74765_d("NumCloned");
            Utilities.sendMessage(player, "&aMew can be cloned " + remaining + " more time(s).");
        }
        else if (input.equalsIgnoreCase("meltan"))
        {
            if (pokemon.getSpecies() != PixelmonSpecies.MELTAN.getValueUnsafe())
            {
                Utilities.sendMessage(player, "&cThe slot that you entered is not for meltan.");
                return;
            }

            CompoundNBT nbt = new CompoundNBT();
            pokemon.writeToNBT(nbt);

            // Meltan's target is 400 nuggets: with NuggetsFed at 150 the message reports 250 still
            // needed.
            int remaining = 400 - nbt.func_74765_d("NuggetsFed");
            Utilities.sendMessage(player, "&aMeltan needs " + remaining + " more iron nugget(s) to evolve.");
        }
    }
}
