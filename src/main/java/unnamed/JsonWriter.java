package unnamed;

/**
 * Turns values into JSON text.
 */
public final class JsonWriter {

	private JsonWriter() {
	}

	/**
	 * @return the JSON text of a value: null, a quoted String, or a number, boolean or JsonArray
	 *         as it prints.
	 */
	public static String valueToString(Object value) throws JsonException {
		if (value == null) {
			return "null";
		}
		if (value instanceof String) {
			return quote((String) value);
		}
		return value.toString();
	}

	private static String quote(String string) {
		StringBuffer sb = new StringBuffer(string.length() + 2);
		sb.append('"');
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			switch (c) {
			case '"':
			case '\\':
				sb.append('\\').append(c);
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			default:
				if (c < ' ') {
					String hex = Integer.toHexString(c);
					sb.append("\\u0000".substring(0, 6 - hex.length())).append(hex);
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
		return sb.toString();
	}
}
