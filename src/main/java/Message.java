public class Message {
	private String message;
	private User sender;
	private long time;

	/**
	 * The time is taken when the message is made, in milliseconds.
	 */
	public Message(String message, User recipient, User sender) {
		this.message = message;
		this.sender = sender;
		// Milliseconds since the epoch, the form MsToTime.printTime takes.
		this.time = System.currentTimeMillis();
	}

	public String getMessage() {
		return message;
	}

	public User getSender() {
		return sender;
	}

	public long getTime() {
		return time;
	}
}
