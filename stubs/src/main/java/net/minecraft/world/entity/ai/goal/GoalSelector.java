// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Runs goals by priority: a goal starts when its flags are free or held by a lower-priority interruptible goal. */
public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
		// Goals run in priority order here; the game keeps insertion order.
		availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
	}

	public Set<WrappedGoal> getAvailableGoals() {
		// A copy, so edits miss the selector; the game returns its live set.
		return availableGoals.stream().collect(Collectors.toCollection(java.util.LinkedHashSet::new));
	}

	public void tick() {
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() && !w.canContinueToUse()) {
				w.stop();
				lockedFlags.values().removeIf(held -> held == w);
			}
		}
		for (WrappedGoal w : availableGoals) {
			if (w.isRunning() || !canTake(w) || !w.canUse())
				continue;
			for (Goal.Flag flag : w.getFlags()) {
				WrappedGoal held = lockedFlags.get(flag);
				if (held != null && held != w) {
					held.stop();
					lockedFlags.values().removeIf(h -> h == held);
				}
				lockedFlags.put(flag, w);
			}
			w.start();
		}
		for (WrappedGoal w : availableGoals)
			if (w.isRunning())
				w.tick();
	}

	private boolean canTake(WrappedGoal goal) {
		for (Goal.Flag flag : goal.getFlags()) {
			WrappedGoal held = lockedFlags.get(flag);
			if (held != null && held != goal && !held.canBeReplacedBy(goal))
				return false;
		}
		return true;
	}
}
