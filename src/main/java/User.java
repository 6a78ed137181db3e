import java.math.BigInteger;
import java.security.MessageDigest;

public class User {
	private int userID;
	private boolean online;
	private String name;
	private String hashPassword;
	
	/**
	 * Only the hash is kept; the plain password is never stored.
	 */
	public User(int userID,String name, String password){
		this.userID = userID;
		this.online = false;
		this.name = name;
		hashPassword = passToHashSHA256(password);
	}
	public int getUserID() {
		return userID;
	}
	public boolean isOnline() {
		return online;
	}
	public void comeOnline(){
		this.online = true;
	}
	public void goOffline(){
		this.online = false;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	private String passToHashSHA256(String passwordToHash){
	    String a = "";
	    try{
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        digest.reset();
	        digest.update(passwordToHash.getBytes("utf8"));
	        // Signum 1 keeps the digest positive, and the format pads the hex with leading zeros
	        // to at least 40 digits.
	        a = String.format("%040x", new BigInteger(1, digest.digest()));
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    return a;
	}
	
	public boolean passCorrect(String password){
		// The candidate is hashed the same way and compared as hex text.
		if(passToHashSHA256(password).equals(hashPassword) == true){
			return true;
		}else{
			System.out.println("That password is incorrect please try again.");
			return false;
		}
	}
}
