// Stand-in for Minecraft's TranslationTextComponent: with no language loaded, the key is shown as it is.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		return args.length == 0 ? key : key + " " + java.util.Arrays.toString(args);
	}
}
