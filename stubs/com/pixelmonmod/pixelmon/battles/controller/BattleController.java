// Stand-in for Pixelmon's BattleController: a single battle between the participant that started
// it and its foe.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BattleController
{
    public final List<BattleParticipant> participants;

    public BattleController(BattleParticipant... participants)
    {
        this.participants = Arrays.asList(participants);
    }

    /**
     * Always false here, whereas Pixelmon's controller returns true in raid battles.
     */
    public boolean isRaid()
    {
        return false;
    }

    public List<PlayerParticipant> getPlayers()
    {
        List<PlayerParticipant> players = new ArrayList<>();
        for (BattleParticipant participant : participants)
        {
            if (participant instanceof PlayerParticipant)
            {
                players.add((PlayerParticipant) participant);
            }
        }
        return players;
    }

    public List<BattleParticipant> getOpponents(BattleParticipant participant)
    {
        // Every other participant counts as an opponent here, whereas Pixelmon picks opponents by
        // team.
        List<BattleParticipant> opponents = new ArrayList<>(participants);
        opponents.remove(participant);
        return opponents;
    }

    public List<PixelmonWrapper> getActivePokemon()
    {
        List<PixelmonWrapper> active = new ArrayList<>();
        for (BattleParticipant participant : participants)
        {
            active.addAll(participant.getActiveUnfaintedPokemon());
        }
        return active;
    }
}
