// Stand-in for Minecraft's GoalSelector: starts, ticks and stops goals by priority and flags.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private static class PrioritizedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<PrioritizedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal task) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority <= priority) {
			++i;
		}
		goals.add(i, new PrioritizedGoal(priority, task));
	}

	/** Stops goals that should not go on, starts those that should whose flags are free or held by a lesser goal, ticks the running ones. */
	public void func_75774_a() {
		for (PrioritizedGoal g : goals) {
			if (g.running && !g.goal.func_75253_b()) {
				stop(g);
			}
		}
		for (PrioritizedGoal g : goals) {
			if (g.running || !flagsFreeFor(g) || !g.goal.func_75250_a()) {
				continue;
			}
			for (Goal.Flag flag : g.goal.func_220685_i()) {
				PrioritizedGoal holder = flagGoals.get(flag);
				if (holder != null) {
					stop(holder);
				}
				flagGoals.put(flag, g);
			}
			g.running = true;
			g.goal.func_75249_e();
		}
		for (PrioritizedGoal g : goals) {
			if (g.running) {
				g.goal.func_75246_d();
			}
		}
	}

	private boolean flagsFreeFor(PrioritizedGoal g) {
		for (Goal.Flag flag : g.goal.func_220685_i()) {
			PrioritizedGoal holder = flagGoals.get(flag);
			if (holder != null && holder.priority <= g.priority) {
				return false;
			}
		}
		return true;
	}

	private void stop(PrioritizedGoal g) {
		g.running = false;
		g.goal.func_75251_c();
		flagGoals.values().removeIf(holder -> holder == g);
	}
}
