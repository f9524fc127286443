/*
 * Tells players in battle the opposing Pokémon's name, types and Pokédex description, once when
 * the battle starts and again at a turn end if the opponent's active Pokémon has changed. The
 * static pokemonMap links each player's UUID to the UUID of the opposing Pokémon last recorded for
 * them. onBattleStart resets and seeds that entry and onEndTurn compares against it, so the turn
 * check relies on the start handler having run for the same battle. Raids, battles without players
 * and the server-wide BattleDex flag being off skip both handlers; each player's battledex toggle
 * gates their messages.
 */
package io.github.calnovia.Pixelities.Listeners;

import com.pixelmonmod.pixelmon.api.events.battles.BattleStartedEvent;
import com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.TrainerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import io.github.calnovia.Pixelities.Configurations.Main;
import io.github.calnovia.Pixelities.Utilities.Utilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BattleDex {

    /**
     * Maps a player UUID to the UUID of the opposing Pokémon last recorded for them. It is static,
     * so it is shared by every instance and battle, and entries are removed only when that player
     * starts another battle.
     */
    private static HashMap<UUID, UUID> pokemonMap = new HashMap<>();

    @SubscribeEvent
    public void onBattleStart(BattleStartedEvent.Pre event) {

        if (!Main.INSTANCE.BattleDex) return;

        BattleController battleController = event.getBattleController();
        // Raids and battles without player participants are skipped; the non-empty check guards
        // the get(0) below.
        if (battleController.isRaid()) return;
        if (battleController.getPlayers().isEmpty()) return;

        // Only the first player and that player's first opponent are considered, so in battles
        // with more sides no one else gets an announcement.
        PlayerParticipant participant1 = battleController.getPlayers().get(0);
        BattleParticipant participant2 = battleController.getOpponents(participant1).get(0);

        ServerPlayerEntity player1 = (ServerPlayerEntity) participant1.getEntity();

        // Drops the entry from the player's previous battle. This matters most in wild battles,
        // where nothing is put back and a stale UUID would otherwise remain.
        if (pokemonMap.containsKey(player1.func_110124_au()))
            pokemonMap.remove(player1.func_110124_au());

        // Player versus player: each side is shown the other's first active unfainted Pokémon.
        // Both map entries are written even when a player's toggle is off.
        if (participant2 instanceof PlayerParticipant) {
            ServerPlayerEntity player2 = (ServerPlayerEntity) participant2.getEntity();
            PixelmonWrapper pokemon1 = participant1.getActiveUnfaintedPokemon().get(0);
            PixelmonWrapper pokemon2 = participant2.getActiveUnfaintedPokemon().get(0);
            if (pokemonMap.containsKey(player2.func_110124_au()))
                pokemonMap.remove(player2.func_110124_au());

            if (Utilities.isPixelitiesEnabled("battledex", player1)) {
                // The template is filled by plain String.replace. The type text is prefixed with
                // "an" or "a" by isIceElectricType. Every '[' and ']' in the finished message is
                // then removed, which drops brackets from a printed type list and also from the
                // name or dex entry.
                Utilities.sendMessage(player1, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                        .replace("%pokename%", pokemon2.getPokemonName())
                        .replace("%type%", isIceElectricType(pokemon2.pokemon) ? "an " + pokemon2.type : "a " + pokemon2.type)
                        .replace("%dexentry%", getDexEntry(pokemon2.getSpecies()))
                        .replace("[", "").replace("]", ""));
            }

            if (Utilities.isPixelitiesEnabled("battledex", player2)) {
                Utilities.sendMessage(player2, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                        .replace("%pokename%", pokemon1.getPokemonName())
                        .replace("%type%", isIceElectricType(pokemon1.pokemon) ? "an " + pokemon1.type : "a " + pokemon1.type)
                        .replace("%dexentry%", getDexEntry(pokemon1.getSpecies()))
                        .replace("[", "").replace("]", ""));
            }

            pokemonMap.put(player1.func_110124_au(), pokemon2.getPokemonUUID());
            pokemonMap.put(player2.func_110124_au(), pokemon1.getPokemonUUID());

        } else if (participant2 instanceof TrainerParticipant) {
            // Trainer: the first Pokémon in the trainer's storage is announced, and its UUID is
            // recorded whatever the player's toggle.
            Pokemon pokemon = participant2.getStorage().get(0);

            if (Utilities.isPixelitiesEnabled("battledex", player1)) {
                Utilities.sendMessage(player1, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                        .replace("%pokename%", pokemon.getLocalizedName())
                        .replace("%type%", isIceElectricType(pokemon) ? "an " + pokemon.getForm().getTypes() : "a " + pokemon.getForm().getTypes())
                        .replace("%dexentry%", getDexEntry(pokemon.getSpecies()))
                        .replace("[", "").replace("]", ""));
            }
            pokemonMap.put(player1.func_110124_au(), pokemon.getUUID());

        } else if (participant2 instanceof WildPixelmonParticipant) {
            // Wild: the entity itself is announced and nothing goes into pokemonMap. onEndTurn has
            // no wild branch, so wild battles give one message only.
            if (!Utilities.isPixelitiesEnabled("battledex", player1)) return;
            PixelmonEntity pokemon = (PixelmonEntity) participant2.getEntity();
            Utilities.sendMessage(player1, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                    .replace("%pokename%", pokemon.getLocalizedName())
                    .replace("%type%", isIceElectricType(pokemon.getPokemon()) ? "an " + pokemon.getForm().getTypes() : "a " + pokemon.getForm().getTypes())
                    .replace("%dexentry%", getDexEntry(pokemon.getSpecies()))
                    .replace("[", "").replace("]", ""));
        }

    }

    @SubscribeEvent
    public void onEndTurn(TurnEndEvent event) {

        if (!Main.INSTANCE.BattleDex) return;

        BattleController battleController = event.getBattleController();
        if (battleController.isRaid()) return;
        if (battleController.getPlayers().isEmpty()) return;

        PlayerParticipant participant1 = battleController.getPlayers().get(0);
        BattleParticipant participant2 = battleController.getOpponents(participant1).get(0);

        ServerPlayerEntity player1 = (ServerPlayerEntity) participant1.getEntity();
        // Index 1 of the active list is treated as the opponent's Pokémon, and index 0 (below) as
        // player1's.
        PixelmonWrapper pokemon2 = battleController.getActivePokemon().get(1);

        if (participant2 instanceof TrainerParticipant) {
            // A match with the recorded UUID means this Pokémon was already announced. Otherwise
            // it is announced and recorded. The lookup expects onBattleStart to have stored an
            // entry for this player.
            if (pokemonMap.get(player1.func_110124_au()).equals(pokemon2.getPokemonUUID()))
                return;
            if (!Utilities.isPixelitiesEnabled("battledex", player1)) return;
            Utilities.sendMessage(player1, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                    .replace("%pokename%", pokemon2.getPokemonName())
                    .replace("%type%", isIceElectricType(pokemon2.pokemon) ? "an " + pokemon2.getForm().getTypes() : "a " + pokemon2.getForm().getTypes())
                    .replace("%dexentry%", getDexEntry(pokemon2.getSpecies()))
                    .replace("[", "").replace("]", ""));

            pokemonMap.put(player1.func_110124_au(), pokemon2.getPokemonUUID());

        } else if (participant2 instanceof PlayerParticipant) {
            PixelmonWrapper pokemon1 = battleController.getActivePokemon().get(0);
            ServerPlayerEntity player2 = (ServerPlayerEntity) participant2.getEntity();

            // Each side is checked on its own, and the map is updated only when that player's
            // toggle is on. With the toggle off, the comparison keeps seeing a change, but nothing
            // is sent.
            if (!pokemonMap.get(player1.func_110124_au()).equals(pokemon2.getPokemonUUID())) {
                if (Utilities.isPixelitiesEnabled("battledex", player1)) {
                    Utilities.sendMessage(player1, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                            .replace("%pokename%", pokemon2.getPokemonName())
                            .replace("%type%", isIceElectricType(pokemon2.pokemon) ? "an " + pokemon2.getForm().getTypes() : "a " + pokemon2.getForm().getTypes())
                            .replace("%dexentry%", getDexEntry(pokemon2.getSpecies()))
                            .replace("[", "").replace("]", ""));

                    pokemonMap.put(player1.func_110124_au(), pokemon2.getPokemonUUID());
                }

            }

            if (!pokemonMap.get(player2.func_110124_au()).equals(pokemon1.getPokemonUUID())) {
                if (Utilities.isPixelitiesEnabled("battledex", player2)) {
                    Utilities.sendMessage(player2, "&6%pokename%, &e%type% type pokemon, &a%dexentry%"
                            .replace("%pokename%", pokemon1.getPokemonName())
                            .replace("%type%", isIceElectricType(pokemon1.pokemon) ? "an " + pokemon1.getForm().getTypes() : "a " + pokemon1.getForm().getTypes())
                            .replace("%dexentry%", getDexEntry(pokemon1.getSpecies()))
                            .replace("[", "").replace("]", ""));

                    pokemonMap.put(player2.func_110124_au(), pokemon1.getPokemonUUID());
                }
            }
        }
    }

    /**
     * Chooses the article: true when the form's first listed type is Ice or Electric, giving "an
     * Ice…" rather than "a Ice…". Only the first type counts, so a Water/Ice form still gets "a".
     */
    private static boolean isIceElectricType(Pokemon pokemon) {
        return pokemon.getForm().getTypes().get(0).equals(Element.ICE) || pokemon.getForm().getTypes().get(0).equals(Element.ELECTRIC);
    }

    private static String getDexEntry(Species species) {
        // The key uses the species name with spaces removed, lowercased with Locale.ROOT so the
        // result does not depend on the server locale. E.g. "Mr. Mime" gives
        // "pixelmon.mr.mime.description", which is then looked up in LanguageMap.
        return LanguageMap.func_74808_a().func_230503_a_("pixelmon." + species.getName().replace(" ", "").toLowerCase(Locale.ROOT) + ".description");
    }
}
