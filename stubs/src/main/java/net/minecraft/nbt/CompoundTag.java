// Stand-in for the game (Minecraft 1.21.1): named values as the game stores them; a missing key reads 0,
// "" or false. It is written to and read from bytes in NBT's layout (doubles, strings, bytes, compounds).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag {
	private static final byte END = 0, BYTE = 1, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	/**
	 * Keys keep their insertion order here, while the game's compound tag holds them in a hash
	 * map, which keeps no order.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean getBoolean(String key) {
		// Only a stored byte reads as true here, while the game reads any nonzero number tag.
		return values.get(key) instanceof Byte value && value != 0;
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			output.writeByte(value instanceof Double ? DOUBLE : value instanceof String ? STRING : value instanceof Byte ? BYTE : COMPOUND);
			output.writeUTF(entry.getKey());
			if (value instanceof Double number)
				output.writeDouble(number);
			else if (value instanceof String text)
				output.writeUTF(text);
			else if (value instanceof Byte flag)
				output.writeByte(flag);
			else
				((CompoundTag) value).write(output);
		}
		output.writeByte(END);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte type = input.readByte(); type != END; type = input.readByte()) {
			String key = input.readUTF();
			tag.values.put(key, switch (type) {
				case DOUBLE -> input.readDouble();
				case STRING -> input.readUTF();
				case BYTE -> input.readByte();
				case COMPOUND -> read(input);
				// Other tag types, such as int or list, fail here, while the game reads every NBT
				// type.
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(entry -> entry.getKey() + ":" + format(entry.getValue())).collect(Collectors.joining(",", "{", "}"));
	}

	private static String format(Object value) {
		return value instanceof Double ? value + "d" : value instanceof String ? "\"" + value + "\"" : value instanceof Byte ? value + "b" : value.toString();
	}
}
