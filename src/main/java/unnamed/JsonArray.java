package unnamed;

import java.util.Vector;

/**
 * Represents a JSON array structure:  An ordered sequence of values.
 */

public final class JsonArray {
	private Vector items;

	/**
	 * Create an empty array.
	 */

	public JsonArray() {
		this.items = new Vector();
	}

	/**
	 * Create a JSON array from a JsonTokener.
	 * 
	 * @param x
	 *            A JsonTokener
	 * @throws JsonException
	 *             If there is a syntax error.
	 */
	public JsonArray(JsonTokener x) throws JsonException {
		this();
		// Consumes the opening '['; the character is not checked.
		x.nextClean();
		if (x.nextClean() == ']') {
			return;
		}
		x.back();
		for (;;) {
			// A comma straight after a separator, as in [1,,2], records a null element.
			if (x.nextClean() == ',') {
				x.back();
				this.items.addElement(null);
			} else {
				x.back();
				this.items.addElement(x.nextValue());
			}
			switch (x.nextClean()) {
			// A ';' is accepted as a separator as well as ','.
			case ';':
			case ',':
				// A trailing separator before ']' is allowed and adds no element.
				if (x.nextClean() == ']') {
					return;
				}
				x.back();
				break;
			case ']':
				return;
			default:
				throw x.syntaxError("Expected a ',' or ']'");
			}
		}
	}

	private String join(String separator) throws JsonException {
		int len = this.items.size();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < len; i += 1) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(JsonWriter.valueToString(this.items.elementAt(i)));
		}
		return sb.toString();
	}

	/**
	 * Make a JSON text of this JsonArray. For compactness, no unnecessary
	 * whitespace is added. If it is not possible to produce the text then
	 * null will be returned instead.
	 * 
	 * @return a printable, displayable, transmittable representation of the
	 *         array.
	 */
	public String toString() {
		// Any failure in serializing an element yields null rather than an exception.
		try {
			return '[' + this.join(",") + ']';
		} catch (Exception e) {
			return null;
		}
	}

}
