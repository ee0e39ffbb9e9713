package unnamed;

/**
 * Thrown when a JSON text cannot be read or written.
 */
public final class JsonException extends Exception {

	/**
	 * The message carries the position when made by JsonTokener.syntaxError.
	 */
	public JsonException(String message) {
		super(message);
	}
}
