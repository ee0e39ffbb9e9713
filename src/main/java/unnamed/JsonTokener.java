package unnamed;

/**
 * Reads the characters and values of a JSON text.
 */
public final class JsonTokener {
	private String text;
	private int index;

	public JsonTokener(String text) {
		this.text = text;
		this.index = 0;
	}

	/**
	 * Steps back one character, so the next read returns it again.
	 */
	public void back() {
		if (this.index > 0) {
			this.index -= 1;
		}
	}

	/**
	 * @return the next character, or 0 at the end of the text.
	 */
	private char next() {
		if (this.index < this.text.length()) {
			return this.text.charAt(this.index++);
		}
		// The index still moves past the end, so a back() after it returns to the end instead of
		// repeating the last character.
		this.index += 1;
		return 0;
	}

	/**
	 * @return the next character that is not white space, or 0 at the end of the text.
	 */
	public char nextClean() {
		for (;;) {
			char c = next();
			// Any control character or space counts as white space.
			if (c == 0 || c > ' ') {
				return c;
			}
		}
	}

	/**
	 * Reads a quoted string; the opening quote is already read.
	 */
	private String nextString(char quote) throws JsonException {
		StringBuffer sb = new StringBuffer();
		for (;;) {
			char c = next();
			// A string may not span lines.
			if (c == 0 || c == '\n' || c == '\r') {
				throw syntaxError("Unterminated string");
			}
			if (c == quote) {
				return sb.toString();
			}
			if (c == '\\') {
				c = next();
				switch (c) {
				case 'b':
					sb.append('\b');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'n':
					sb.append('\n');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 'u':
					if (this.index + 4 > this.text.length()) {
						throw syntaxError("Unterminated string");
					}
					try {
						sb.append((char) Integer.parseInt(this.text.substring(this.index, this.index + 4), 16));
					} catch (NumberFormatException e) {
						throw syntaxError("Illegal escape");
					}
					this.index += 4;
					break;
				case 0:
					throw syntaxError("Unterminated string");
				default:
					// Any other escaped character stands for itself, so \" \\ \/ and \' all work.
					sb.append(c);
				}
			} else {
				sb.append(c);
			}
		}
	}

	/**
	 * @return the next value: a String, a JsonArray, Boolean, Integer, Long, Double or null.
	 */
	public Object nextValue() throws JsonException {
		char c = nextClean();
		if (c == '"' || c == '\'') {
			return nextString(c);
		}
		if (c == '[') {
			// JsonArray reads the '[' itself, so it is put back first.
			back();
			return new JsonArray(this);
		}
		if (c == '{') {
			throw syntaxError("Objects are not supported");
		}
		StringBuffer sb = new StringBuffer();
		// A bare value ends at white space or one of these delimiters, which is put back for the
		// caller.
		while (c > ' ' && ",:]}/\\\"[{;=#".indexOf(c) < 0) {
			sb.append(c);
			c = next();
		}
		back();
		String s = sb.toString().trim();
		if (s.length() == 0) {
			throw syntaxError("Missing value");
		}
		if (s.equals("true")) {
			return Boolean.TRUE;
		}
		if (s.equals("false")) {
			return Boolean.FALSE;
		}
		if (s.equals("null")) {
			return null;
		}
		char b = s.charAt(0);
		if ((b >= '0' && b <= '9') || b == '-') {
			try {
				if (s.indexOf('.') < 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0) {
					long l = Long.parseLong(s);
					// Values that fit an int become Integer, others Long: 12 is an Integer,
					// 3000000000 a Long.
					if (l == (int) l) {
						return new Integer((int) l);
					}
					return new Long(l);
				}
				return Double.valueOf(s);
			} catch (NumberFormatException e) {
			}
		}
		// A number that does not parse, and any other bare word, comes back as a String.
		return s;
	}

	/**
	 * @return a JsonException that tells the message and the position.
	 */
	public JsonException syntaxError(String message) {
		return new JsonException(message + " at character " + this.index);
	}
}
