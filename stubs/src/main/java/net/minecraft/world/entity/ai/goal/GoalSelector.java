// Stand-in for the host's API (Minecraft): only what the mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Each tick: running goals that can no longer continue stop, idle goals that can be used start (in
// priority order), then every running goal ticks.
public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Comparator.comparing(Map.Entry::getKey));
	}

	public void tick() {
		running.removeIf(goal -> {
			if (goal.canContinueToUse())
				return false;
			goal.stop();
			return true;
		});
		for (Map.Entry<Integer, Goal> entry : goals) {
			Goal goal = entry.getValue();
			if (!running.contains(goal) && goal.canUse()) {
				goal.start();
				running.add(goal);
			}
		}
		running.forEach(Goal::tick);
	}
}
