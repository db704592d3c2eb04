/*
 * Builds ids from the local time to the second plus a sequence number. The synchronized generateId
 * is the only caller of nextSequence, so the shared counter advances under one lock.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdGenerator {

    private static Long counter = 1L;

    public synchronized static String generateId() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextSequence();
    }

    private static String nextSequence() {
        String sequence = String.valueOf(counter);

        // Pads to at least three digits: 12 gives "012", and 1000 stays "1000".
        while (sequence.length() < 3)
            sequence = "0" + sequence;

        // Wrap the sequence around after 9999
        if (counter == 9999L)
            counter = 0L;

        counter += 1;

        return sequence;
    }
}
