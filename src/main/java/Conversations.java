/*
 * Holds a set of Converse objects; callers add to the returned set directly.
 */
import java.util.HashSet;

public class Conversations {
	private HashSet<Converse> con = new HashSet<Converse>();

	public Conversations() {
	}

	public HashSet<Converse> getCon() {
		return this.con;
	}
}
