/**
 * Debug log of the program: writes each message as one line to standard output.
 */
public final class DebugLog {

    public final static void print(String msg) {
        System.out.println(msg);
    }

}
