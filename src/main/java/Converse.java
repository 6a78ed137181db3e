/*
 * Holds a two-user conversation and its messages in the order they were sent, and allows sending
 * only while both users count as online. The online flag is computed once from both users and
 * changes after that only through setOnline.
 */
import java.util.ArrayList;

public class Converse {
	private User one;
	private User two;
	private ArrayList<Message> messages;
	private boolean online;

	public Converse(User one, User two) {
		this.one = one;
		this.two = two;
		messages = new ArrayList<Message>();
		// For example, if one user comes online after this constructor runs, the flag stays false
		// until setOnline(true).
		if (one.isOnline() && two.isOnline()) {
			online = true;
		} else {
			online = false;
		}
	}

	public User getOne() {
		return one;
	}

	public void setOne(User one) {
		this.one = one;
	}

	public User getTwo() {
		return two;
	}

	public void setTwo(User two) {
		this.two = two;
	}

	public ArrayList<Message> getMessages() {
		return messages;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public void sendMessage(User sender, String message) {
		if (isOnline() == true) {
			// The sender is compared by reference, and any sender that is not user one is treated
			// as user two.
			if (sender == this.getOne()) {
				if (this.getTwo().isOnline() == false)
					throw new IllegalStateException("User is offline.");
				else {
					messages.add(new Message(message, this.getTwo(), sender));
				}
			} else {
				if (this.getOne().isOnline() == false) {
					throw new IllegalStateException("User is offline.");
				} else {
					messages.add(new Message(message, this.getOne(), sender));
				}
			}
		} else {
			// This names user two even when user one is the offline one.
			throw new IllegalStateException("User: " + this.getTwo().getUserID() + " is offline.");
		}
	}

	public void printMessagesThread() {
		for (Message m : messages) {
			System.out.println(MsToTime.printTime(m.getTime()) + ":");
			System.out.println(m.getSender().getName() + ": " + m.getMessage());
		}
	}
}
