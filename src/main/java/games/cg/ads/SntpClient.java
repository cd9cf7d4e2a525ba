package games.cg.ads;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Asks an NTP server for the time with one SNTP (RFC 4330) request over UDP and says whether a
 * valid answer came back; a valid answer's time is kept in ntpTime.
 */
public class SntpClient {
    /**
     * This is the standard NTP port. It is static and not final, so a change applies to every
     * instance.
     */
    static int port = 123;

    // The server's transmit time of the last valid answer, in seconds since 1970.
    public long ntpTime;

    private static final int PACKET_SIZE = 48;
    private static final int TRANSMIT_OFFSET = 40;
    // Seconds from 1900 (NTP era) to 1970 (Unix epoch).
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    public boolean requestTime(String host, int timeoutMs) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[PACKET_SIZE];
            // LI 0, version 3, mode 3 (client).
            buffer[0] = 3 << 3 | 3;
            // The server echoes this transmit time back as its originate field at offset 24, and
            // the check below compares them.
            writeTimestamp(buffer, TRANSMIT_OFFSET, System.currentTimeMillis());
            // This copy of the request is kept for the originate comparison.
            byte[] sent = buffer.clone();
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));

            // A short reply leaves the rest of the buffer zero, which is why getLength() is
            // checked.
            DatagramPacket response = new DatagramPacket(new byte[PACKET_SIZE], PACKET_SIZE);
            socket.receive(response);
            byte[] answer = response.getData();
            int leap = (answer[0] >> 6) & 3;
            int mode = answer[0] & 7;
            int stratum = answer[1] & 0xff;
            boolean originMatches = true;
            for (int i = 0; i < 8; i++) {
                // This rejects any reply whose originate field does not match this request's
                // transmit time.
                originMatches &= answer[24 + i] == sent[TRANSMIT_OFFSET + i];
            }
            boolean transmitSet = false;
            for (int i = 0; i < 8; i++) {
                transmitSet |= answer[TRANSMIT_OFFSET + i] != 0;
            }
            // Leap 3 means an unsynchronised server clock. Mode 4 is server and mode 5 is
            // broadcast. Stratum 0 is a kiss-of-death reply.
            boolean valid = response.getLength() >= PACKET_SIZE && leap != 3 && (mode == 4 || mode == 5)
                    && stratum >= 1 && stratum <= 15 && originMatches && transmitSet;
            if (valid) {
                long seconds = 0;
                for (int i = 0; i < 4; i++) {
                    // Only the 32-bit seconds field is read. The fraction is ignored, so the time
                    // is whole seconds.
                    seconds = seconds << 8 | (answer[TRANSMIT_OFFSET + i] & 0xff);
                }
                // For example, 2208989800 from the server gives 1000 seconds after 1970.
                ntpTime = seconds - OFFSET_1900_TO_1970;
            }
            return valid;
        } catch (Exception e) {
            return false;
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        // The fraction is in units of 2^-32 seconds, so 500 ms gives 0x80000000.
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        // The bytes are big-endian: offset + 0 gets the most significant byte of each field.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }
}
