import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class User {
	private int userID;
	private boolean online;
	private String name;
	private String hashPassword;
	private byte[] salt = new byte[16];
	
	/**
	 * Only the salted hash is kept; the plain password is never stored.
	 */
	public User(int userID,String name, String password){
		this.userID = userID;
		this.online = false;
		this.name = name;
		new SecureRandom().nextBytes(salt);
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
	    String hashHex = "";
	    try{
	        // PBKDF2 with HMAC SHA-256 over the user's own salt, slow enough to resist brute force.
	        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
	        byte[] hash = factory.generateSecret(new PBEKeySpec(passwordToHash.toCharArray(), salt, 600000, 256)).getEncoded();
	        // Signum 1 keeps the hash positive, and the format pads the hex with leading zeros
	        // to at least 40 digits.
	        hashHex = String.format("%040x", new BigInteger(1, hash));
	    }catch(Exception e){
	        e.printStackTrace();
	    }
	    return hashHex;
	}
	
	public boolean passCorrect(String password){
		// The candidate is hashed the same way, with the same salt, and compared as hex text.
		if(passToHashSHA256(password).equals(hashPassword) == true){
			return true;
		}else{
			System.out.println("That password is incorrect please try again.");
			return false;
		}
	}
}
