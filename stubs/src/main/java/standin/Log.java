// Stand-in helper (not part of the game): the lines that reached the player, printed and kept for the host and tests.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Log {
	private static final List<String> LINES = new ArrayList<>();

	private Log() {
	}

	public static void print(String line) {
		synchronized (LINES) {
			LINES.add(line);
		}
		System.out.println(line);
	}

	public static List<String> lines() {
		synchronized (LINES) {
			return new ArrayList<>(LINES);
		}
	}

	public static void clear() {
		synchronized (LINES) {
			LINES.clear();
		}
	}
}
