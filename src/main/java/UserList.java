/*
 * Logs users in and out by ID, keeping a list of logged-in users and a running count.
 */
import java.util.ArrayList;

public class UserList {
	private ArrayList<User> users = new ArrayList<User>();
	private int usersOnline;
	private ArrayList<User> OnlineList = new ArrayList<User>();
	
	/**
	 * The caller's list is kept rather than copied.
	 */
	public UserList (ArrayList<User> users){
		this.users = users;
		this.usersOnline = 0;
	}
	
	public void logIn(int userId,String password){
		for(User user : users){
			// Every matching user is added and counted, not just the first, but only once.
			if(user.getUserID() == userId && user.passCorrect(password) == true && !OnlineList.contains(user)){
				OnlineList.add(user);
				this.usersOnline++;
				user.comeOnline();
			}
		}
	}
	
	public void logOff(int userID){
		for(User user: users){
			if(user.getUserID() == userID){
				user.goOffline();
				// The count goes down only when a user was actually removed, so it stays equal to
				// the list's size.
				if(OnlineList.remove(user)){
					usersOnline--;
				}
			}
			}
		}
	}
