/*
 * Parses texts through JsonTokener into a JsonArray and compares its printed form: quotes,
 * escapes, nesting, numbers, separators and inputs that must fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JsonArrayTest {

    private static String read(String text) throws JsonException {
	return new JsonArray(new JsonTokener(text)).toString();
    }

    @Test
    public void roundTrip() throws Exception {
	assertEquals("[12,\"a\\\"b\\\\c\",true,null,[2.5,\"x\"]]",
		read(" [ 12 , 'a\"b\\\\c' , true , null , [ 2.5 , \"\\u0078\" ] ] "));
    }

    @Test
    public void separatorsAndErrors() throws Exception {
	// An empty slot between commas reads as null; a semicolon separates like a comma and a
	// trailing comma adds nothing.
	assertEquals("[1,null,2]", read("[1,,2]"));
	assertEquals("[1,2]", read("[1;2,]"));
	expectError("[1 2]");
	expectError("[\"abc]");
    }

    private static void expectError(String text) {
	try {
	    read(text);
	    fail(text);
	} catch (JsonException expected) {
	}
    }
}
