/*
 * These tests replace System.in, System.out and System.err with in-memory streams, run Client.go()
 * and check what the client sends and prints. The first test binds a local ServerSocket on
 * client.port, types a line through a pipe, and checks that the line reaches the server. It then
 * checks that the server's reply is printed under a time line. The second test runs with no
 * listener and expects a ConnectException, but no NullPointerException, on the error stream.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ClientTest {
	@Test
	public void sendsTypedLinesAndPrintsReceivedLinesAfterATime() throws Exception {
		// Keep the real streams so the finally block can restore them; otherwise later tests in
		// the same JVM would read and print through the replaced ones.
		InputStream in = System.in;
		PrintStream out = System.out;
		// The pipe stays open, so the client keeps waiting for more input instead of failing.
		PipedOutputStream typing = new PipedOutputStream();
		System.setIn(new PipedInputStream(typing));
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush makes each println reach the captured bytes at once, which the polling loop
		// below relies on.
		System.setOut(new PrintStream(captured, true));
		Client client = new Client();
		// The server is bound before go() is called, so the client's connection is queued until
		// accept() takes it.
		try (ServerSocket server = new ServerSocket(client.port)) {
			client.go();
			try (Socket socket = server.accept()) {
				typing.write("Hello from the client\n".getBytes());
				typing.flush();
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				assertEquals("Hello from the client", reader.readLine());
				new PrintWriter(socket.getOutputStream(), true).println("Hello from the server");
				// Polls up to 100 times at 50 ms each, about 5 seconds, because go() has already
				// returned and the reply is printed later.
				for (int i = 0; i < 100 && !captured.toString().contains("Hello from the server"); i++) {
					Thread.sleep(50);
				}
			}
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// \R matches any line break, so both \n and \r\n endings split correctly.
		List<String> lines = Arrays.asList(captured.toString().split("\\R"));
		int received = lines.indexOf("Hello from the server");
		// indexOf gives -1 when the reply is missing; requiring a value above 0 also guarantees
		// that a line exists before it.
		assertTrue(received > 0);
		// Expects a time line such as "14:03:27:" just before the received text.
		assertTrue(lines.get(received - 1).matches("\\d\\d:\\d\\d:\\d\\d:"));
	}

	@Test
	public void startsNoThreadsWhenNoServerIsListening() throws Exception {
		InputStream in = System.in;
		PrintStream err = System.err;
		System.setIn(new ByteArrayInputStream(new byte[0]));
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			new Client().go();
			// Gives anything that go() started half a second to fail and print before the captured
			// text is checked.
			Thread.sleep(500);
		} finally {
			System.setIn(in);
			System.setErr(err);
		}
		assertTrue(captured.toString().contains("ConnectException"));
		assertFalse(captured.toString().contains("NullPointerException"));
	}
}
