import java.text.SimpleDateFormat;
import java.util.Date;

public class MsToTime {
	/**
	 * The local time of day of a millisecond time, as HH:mm:ss.
	 */
	public static String printTime(long ms) {
		// Uses the default time zone; a new formatter each call avoids sharing SimpleDateFormat,
		// which is not thread-safe.
		return new SimpleDateFormat("HH:mm:ss").format(new Date(ms));
	}
}
