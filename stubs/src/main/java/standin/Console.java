// Stand-in host for Minecraft 1.21.1 / NeoForge 21.1 (not the real game): a console to play the mod.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public final class Console {
	private static final String HELP = """
			/<command>               run a command as the player
			tick [n]                 run n game ticks (default 1)
			look <yaw> <pitch>       turn the player
			tp <x> <y> <z>           move the player
			sprint on|off, sneak on|off
			hold <item id>           put an item in the main hand
			key <name> down|up       press or release a key, e.g. key skill_wheel down
			use [<x> <y> <z>]        right click with the main hand item (on that block)
			swing                    left click in the air with the main hand
			summon <entity id> <x> <y> <z>
			kill                     die and respawn
			relog                    log out and in again
			screen                   what the open screen (and the overlays) drew
			click <x> <y>            click the mouse there on the open screen
			press <key code>         send a key to the open screen (256 is escape)
			vars                     the player's variables on the server and the client
			quit                     save and leave""";

	public static void main(String[] args) throws IOException {
		Host host = Host.start(Path.of("run"));
		System.out.println("Dev joined the game. Type help for the commands.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			if (line.equals("quit"))
				break;
			try {
				run(host, line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
		host.stop();
	}

	private static void run(Host host, String line) {
		if (line.startsWith("/")) {
			host.command(line);
			return;
		}
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "tick" -> host.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "look" -> host.look(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
			case "tp" -> host.tp(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "sprint" -> host.sprint(a[1].equals("on"));
			case "sneak" -> host.sneak(a[1].equals("on"));
			case "hold" -> host.hold(a[1]);
			case "key" -> host.key(a[1], a[2].equals("down"));
			case "use" -> {
				if (a.length > 3)
					host.use(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				else
					host.use();
			}
			case "swing" -> host.swing();
			case "summon" -> System.out.println("summoned " + host.summon(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
			case "kill" -> host.kill();
			case "relog" -> host.relog();
			case "screen" -> host.screen().forEach(System.out::println);
			case "click" -> host.click(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
			case "press" -> host.press(Integer.parseInt(a[1]));
			case "vars" -> System.out.println(host.vars());
			case "help" -> System.out.println(HELP);
			default -> System.out.println("unknown: " + line + " (help lists the commands)");
		}
	}
}
