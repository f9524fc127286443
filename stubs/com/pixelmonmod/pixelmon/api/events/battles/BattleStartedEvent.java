// Stand-in for Pixelmon's BattleStartedEvent and its Pre, posted as a battle starts.
package com.pixelmonmod.pixelmon.api.events.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;

import net.minecraftforge.eventbus.api.Event;

public class BattleStartedEvent extends Event
{
    private final BattleController battleController;

    public BattleStartedEvent(BattleController battleController)
    {
        this.battleController = battleController;
    }

    public BattleController getBattleController()
    {
        return battleController;
    }

    public static class Pre extends BattleStartedEvent
    {
        public Pre(BattleController battleController)
        {
            super(battleController);
        }
    }
}
