/**
 * A stand-in for the chat server that Client talks to: it listens on port 6789, accepts any
 * number of clients, and writes every line that a client sends to every connected client,
 * the sender included. Start it with: java stubs/ChatServer.java
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

public class ChatServer {
	private ArrayList<PrintWriter> writers = new ArrayList<PrintWriter>();

	public static void main(String[] args) throws IOException {
		new ChatServer().go();
	}

	public void go() throws IOException {
		ServerSocket serverSocket = new ServerSocket(6789);
		System.out.println("Chat server stand-in listening on port 6789");
		while (true) {
			Socket socket = serverSocket.accept();
			PrintWriter writer = new PrintWriter(socket.getOutputStream(), true);
			synchronized (writers) {
				writers.add(writer);
			}
			new Thread(new ClientHandler(socket, writer)).start();
		}
	}

	private void tellEveryone(String message) {
		synchronized (writers) {
			for (PrintWriter writer : writers) {
				writer.println(message);
			}
		}
	}

	public class ClientHandler implements Runnable {
		private Socket socket;
		private PrintWriter writer;

		public ClientHandler(Socket socket, PrintWriter writer) {
			this.socket = socket;
			this.writer = writer;
		}

		public void run() {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				String message;
				while ((message = reader.readLine()) != null) {
					tellEveryone(message);
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			} finally {
				synchronized (writers) {
					writers.remove(writer);
				}
			}
		}
	}
}
