/*
 * Checks that Converse.sendMessage throws IllegalStateException and stores no message when either
 * user is offline.
 */
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConverseTest {
	@Test
	public void refusesWhenAUserWasOfflineAtTheStart() {
		User sam = new User(21, "Sam", "pass2");
		User dave = new User(32, "Dave", "pass1");
		sam.comeOnline();
		// Dave is still offline when the Converse is made, and coming online afterwards must not
		// make sending allowed.
		Converse converse = new Converse(sam, dave);
		dave.comeOnline();
		assertThrows(IllegalStateException.class, () -> converse.sendMessage(sam, "Hello"));
		assertTrue(converse.getMessages().isEmpty());
	}

	@Test
	public void refusesWhenTheRecipientWentOffline() {
		User sam = new User(21, "Sam", "pass2");
		User dave = new User(32, "Dave", "pass1");
		sam.comeOnline();
		dave.comeOnline();
		Converse converse = new Converse(sam, dave);
		dave.goOffline();
		assertThrows(IllegalStateException.class, () -> converse.sendMessage(sam, "Hello"));
		dave.comeOnline();
		sam.goOffline();
		// Now the other direction: Sam is the offline recipient.
		assertThrows(IllegalStateException.class, () -> converse.sendMessage(dave, "Hello"));
		assertTrue(converse.getMessages().isEmpty());
	}
}
