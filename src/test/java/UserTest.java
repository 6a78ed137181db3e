/*
 * passCorrect must accept the constructor's password and reject any other.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UserTest {
	@Test
	public void passCorrectAcceptsOnlyThePasswordTheUserWasMadeWith() {
		User sam = new User(21, "Sam", "pass2");
		assertTrue(sam.passCorrect("pass2"));
		assertFalse(sam.passCorrect("pass1"));
	}
}
