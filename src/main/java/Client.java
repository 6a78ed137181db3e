/*
 * Connects to a chat server on the local machine at port 6789 and runs two threads over the one
 * socket: one prints each line the server sends under a timestamp, and the other sends each line
 * typed on standard input. setupNetworking must run before the threads start, since it creates the
 * reader and writer they share.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Scanner;

public class Client{
	String ip = "127.0.0.1";
	int port = 6789;
	BufferedReader bReader;
	PrintWriter writer;
	Socket socket;
	User user;
	
	public void go(){
		setupNetworking();
		// Without a connection there is nothing for the threads to read or write.
		if(writer == null){
			return;
		}
		Thread listenForMessagesFromServer = new Thread(new IncomingReader());
		Thread listenForInputFromUser = new Thread(new OutgoingWriter());
		// The writer is a daemon, so the client ends, and its socket closes, when the reader ends.
		listenForInputFromUser.setDaemon(true);
		listenForMessagesFromServer.start();
		listenForInputFromUser.start();
	}
	
	/**
	 * The writer is assigned last, so a non-null writer means every step succeeded; after any
	 * IOException the trace is printed and go stops early.
	 */
	private void setupNetworking(){
		try{
			socket = new Socket(ip,port);
			InputStreamReader streamReader = new InputStreamReader(socket.getInputStream());
			bReader = new BufferedReader(streamReader);
			writer = new PrintWriter(socket.getOutputStream());
			System.out.println("Networking established [client-side]");
		}catch(IOException ex){
			ex.printStackTrace();
		}
	}
	
	public static void main(String[] args){
		Client client1 = new Client();
		client1.go();
	}
	
	public class OutgoingWriter implements Runnable{
		public void run(){
			Scanner scanner = new Scanner(System.in); 
			while(true){
				// nextLine throws once standard input ends, and that is outside the try, so this
				// thread then stops.
				String userInput = scanner.nextLine();
				try{
					writer.println(userInput);
					// PrintWriter buffers its output, so each line must be flushed to reach the
					// server at once.
					writer.flush();
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}
	}
	
	public class IncomingReader implements Runnable{

		@Override
		public void run() {
			try{
				String message;
				// readLine returns null when the server closes the connection, which ends the loop
				// and this thread.
				while((message = bReader.readLine()) != null){
					// The timestamp is the client's clock when the line arrives, not when it was
					// sent.
					System.out.println(MsToTime.printTime(System.currentTimeMillis())+":");
					System.out.println(message);
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}
}
