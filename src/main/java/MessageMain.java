/**
 * Sets two users online, starts their conversation, sends a message each way and prints both with
 * their timestamps.
 */
public class MessageMain {
	public static void main(String[] args) {
		User sam = new User(21, "Sam", "pass2");
		User dave = new User(32, "Dave", "pass1");
		sam.comeOnline();
		dave.comeOnline();

		Conversations conv = new Conversations();
		Converse samAndDave = new Converse(sam, dave);
		conv.getCon().add(samAndDave);

		samAndDave.sendMessage(sam, "Hello Dave, how are you?");
		samAndDave.sendMessage(dave, "Hello Sam, I am well thank you.");

		samAndDave.printMessagesThread();
	}

}
