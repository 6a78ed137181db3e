/*
 * A wrong password must leave the user offline, the right one brings them online, and logOff by id
 * takes them offline again.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class UserListTest {
	@Test
	public void logInNeedsTheRightPasswordAndLogOffTakesTheUserOffline() {
		User sam = new User(21, "Sam", "pass2");
		ArrayList<User> users = new ArrayList<User>();
		users.add(sam);
		UserList userList = new UserList(users);
		userList.logIn(21, "pass1");
		assertFalse(sam.isOnline());
		userList.logIn(21, "pass2");
		assertTrue(sam.isOnline());
		userList.logOff(21);
		assertFalse(sam.isOnline());
	}
}
