// Stand-in for Pixelmon's TrainerParticipant: an NPC trainer, of which only the party is kept.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.storage.PartyStorage;

public class TrainerParticipant extends BattleParticipant
{
    public TrainerParticipant(PartyStorage party)
    {
        super(null, party);
    }
}
