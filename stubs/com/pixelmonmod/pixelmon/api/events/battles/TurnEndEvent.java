// Stand-in for Pixelmon's TurnEndEvent, posted when a turn of a battle ends.
package com.pixelmonmod.pixelmon.api.events.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;

import net.minecraftforge.eventbus.api.Event;

public class TurnEndEvent extends Event
{
    private final BattleController battleController;

    public TurnEndEvent(BattleController battleController)
    {
        this.battleController = battleController;
    }

    public BattleController getBattleController()
    {
        return battleController;
    }
}
