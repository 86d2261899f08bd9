// Stand-in for Minecraft 1.21.1, not the real game: only what the mod calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.locale.Language;

// Either a literal text or a translation key with arguments, followed by siblings.
public class MutableComponent implements Component {
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
	@Nullable
	private final String text;
	@Nullable
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args == null ? new Object[0] : args;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		sb.append(text != null ? text : format(Language.getInstance().getOrDefault(key), args));
		for (Component s : siblings)
			sb.append(s.getString());
		return sb.toString();
	}

	// %s and %d take the next argument, %n$s the n-th, %% is a percent sign.
	private static String format(String pattern, Object[] args) {
		// Unlike the game, which accepts only %s and %% and shows the whole translated pattern
		// unformatted when a type is unsupported or an index is out of range, this accepts any
		// letter as a type and silently drops an argument whose index is out of range.
		Matcher m = FORMAT.matcher(pattern);
		StringBuilder sb = new StringBuilder();
		int next = 0;
		int last = 0;
		while (m.find()) {
			sb.append(pattern, last, m.start());
			last = m.end();
			if ("%".equals(m.group(2))) {
				sb.append('%');
				continue;
			}
			int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
			if (index >= 0 && index < args.length) {
				Object arg = args[index];
				sb.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
			}
		}
		sb.append(pattern.substring(last));
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key)
				&& Arrays.equals(args, c.args) && siblings.equals(c.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, Arrays.hashCode(args), siblings);
	}

	@Override
	public String toString() {
		String head = text != null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
		return siblings.isEmpty() ? head : head + siblings;
	}
}
