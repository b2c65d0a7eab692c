// Stand-in for Forge's ModLifecycleEvent: the base of the mod loading stages.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ModLifecycleEvent extends Event {
}
